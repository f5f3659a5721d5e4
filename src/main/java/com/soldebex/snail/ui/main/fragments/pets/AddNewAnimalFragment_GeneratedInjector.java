/*
 * Single-method interface through which an implementing component supplies an
 * AddNewAnimalFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.pets;

public interface AddNewAnimalFragment_GeneratedInjector {
  void injectAddNewAnimalFragment(AddNewAnimalFragment addNewAnimalFragment);
}
