/*
 * Declares one void method that receives an AnimalStoreFragment for member injection.
 */
package com.soldebex.snail.ui.main.fragments.store;

public interface AnimalStoreFragment_GeneratedInjector {
  void injectAnimalStoreFragment(AnimalStoreFragment animalStoreFragment);
}
