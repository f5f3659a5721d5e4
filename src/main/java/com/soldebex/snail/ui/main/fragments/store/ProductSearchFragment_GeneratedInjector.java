/*
 * Declares one void method that receives a ProductSearchFragment for member injection.
 */
package com.soldebex.snail.ui.main.fragments.store;

public interface ProductSearchFragment_GeneratedInjector {
  void injectProductSearchFragment(ProductSearchFragment productSearchFragment);
}
