/*
 * Single-method interface through which an implementing component supplies a
 * SuccessfulPaymentSheetFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.payment;

public interface SuccessfulPaymentSheetFragment_GeneratedInjector {
  void injectSuccessfulPaymentSheetFragment(
      SuccessfulPaymentSheetFragment successfulPaymentSheetFragment);
}
