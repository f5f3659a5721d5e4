/*
 * Single-method interface through which an implementing component supplies a PaymentFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
