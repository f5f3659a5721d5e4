/*
 * Single-method interface through which an implementing component supplies an
 * AddInoculationFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.pets;

public interface AddInoculationFragment_GeneratedInjector {
  void injectAddInoculationFragment(AddInoculationFragment addInoculationFragment);
}
