/*
 * Single-method interface through which an implementing component supplies a ProductInfoFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.product;

public interface ProductInfoFragment_GeneratedInjector {
  void injectProductInfoFragment(ProductInfoFragment productInfoFragment);
}
