/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * PrevOrderInfoFragment.
 */
package com.soldebex.snail.ui.main.fragments.orders;

public interface PrevOrderInfoFragment_GeneratedInjector {
  void injectPrevOrderInfoFragment(PrevOrderInfoFragment prevOrderInfoFragment);
}
