/*
 * Declares the method through which Hilt's component injects dependencies into a
 * MyConsultantsFragment.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

public interface MyConsultantsFragment_GeneratedInjector {
  void injectMyConsultantsFragment(MyConsultantsFragment myConsultantsFragment);
}
