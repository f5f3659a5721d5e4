/*
 * Single-method interface through which an implementing component supplies a
 * ChangePasswordFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.profile;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
