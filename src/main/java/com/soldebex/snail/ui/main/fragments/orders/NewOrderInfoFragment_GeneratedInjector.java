/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * NewOrderInfoFragment.
 */
package com.soldebex.snail.ui.main.fragments.orders;

public interface NewOrderInfoFragment_GeneratedInjector {
  void injectNewOrderInfoFragment(NewOrderInfoFragment newOrderInfoFragment);
}
