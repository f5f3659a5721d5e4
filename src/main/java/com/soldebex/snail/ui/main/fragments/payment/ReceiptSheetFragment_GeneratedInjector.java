/*
 * Single-method interface through which an implementing component supplies a
 * ReceiptSheetFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.payment;

public interface ReceiptSheetFragment_GeneratedInjector {
  void injectReceiptSheetFragment(ReceiptSheetFragment receiptSheetFragment);
}
