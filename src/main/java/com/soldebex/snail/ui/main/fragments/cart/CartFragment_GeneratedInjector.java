/*
 * Declares the method through which Hilt's component injects dependencies into a CartFragment.
 */
package com.soldebex.snail.ui.main.fragments.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
