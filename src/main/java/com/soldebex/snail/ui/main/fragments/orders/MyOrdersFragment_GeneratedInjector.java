/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * MyOrdersFragment.
 */
package com.soldebex.snail.ui.main.fragments.orders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
