/*
 * Single-method interface through which an implementing component supplies an AnimalInfoFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.pets;

public interface AnimalInfoFragment_GeneratedInjector {
  void injectAnimalInfoFragment(AnimalInfoFragment animalInfoFragment);
}
