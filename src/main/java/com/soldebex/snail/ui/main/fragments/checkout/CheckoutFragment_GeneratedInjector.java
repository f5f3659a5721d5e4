/*
 * Declares the method through which Hilt's component injects dependencies into a CheckoutFragment.
 */
package com.soldebex.snail.ui.main.fragments.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
