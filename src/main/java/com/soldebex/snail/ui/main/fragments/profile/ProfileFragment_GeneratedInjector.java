/*
 * Single-method interface through which an implementing component supplies a ProfileFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
