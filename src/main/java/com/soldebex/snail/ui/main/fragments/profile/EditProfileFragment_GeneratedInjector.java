/*
 * Single-method interface through which an implementing component supplies an
 * EditProfileFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
