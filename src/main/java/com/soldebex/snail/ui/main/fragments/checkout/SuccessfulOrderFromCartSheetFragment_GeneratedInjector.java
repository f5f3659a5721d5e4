/*
 * Declares the method through which Hilt's component injects dependencies into a
 * SuccessfulOrderFromCartSheetFragment.
 */
package com.soldebex.snail.ui.main.fragments.checkout;

public interface SuccessfulOrderFromCartSheetFragment_GeneratedInjector {
  void injectSuccessfulOrderFromCartSheetFragment(
      SuccessfulOrderFromCartSheetFragment successfulOrderFromCartSheetFragment);
}
