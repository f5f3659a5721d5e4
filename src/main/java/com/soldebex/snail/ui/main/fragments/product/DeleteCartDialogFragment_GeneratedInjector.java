/*
 * Single-method interface through which an implementing component supplies a
 * DeleteCartDialogFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.product;

public interface DeleteCartDialogFragment_GeneratedInjector {
  void injectDeleteCartDialogFragment(DeleteCartDialogFragment deleteCartDialogFragment);
}
