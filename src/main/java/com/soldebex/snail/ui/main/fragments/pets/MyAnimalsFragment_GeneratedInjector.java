/*
 * Single-method interface through which an implementing component supplies a MyAnimalsFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.pets;

public interface MyAnimalsFragment_GeneratedInjector {
  void injectMyAnimalsFragment(MyAnimalsFragment myAnimalsFragment);
}
