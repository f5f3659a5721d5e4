/*
 * Declares one void method that receives a StoreFragment for member injection.
 */
package com.soldebex.snail.ui.main.fragments.store;

public interface StoreFragment_GeneratedInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
