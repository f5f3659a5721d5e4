/*
 * Declares one void method that receives a ProductsFragment for member injection.
 */
package com.soldebex.snail.ui.main.fragments.store;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
