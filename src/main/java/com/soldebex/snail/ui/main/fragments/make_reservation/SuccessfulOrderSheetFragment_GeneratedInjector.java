/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * SuccessfulOrderSheetFragment.
 */
package com.soldebex.snail.ui.main.fragments.make_reservation;

public interface SuccessfulOrderSheetFragment_GeneratedInjector {
  void injectSuccessfulOrderSheetFragment(SuccessfulOrderSheetFragment successfulOrderSheetFragment);
}
