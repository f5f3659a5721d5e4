/*
 * Entry point the Hilt component implements to inject dependencies into an existing HomeFragment.
 */
package com.soldebex.snail.ui.main.fragments.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
