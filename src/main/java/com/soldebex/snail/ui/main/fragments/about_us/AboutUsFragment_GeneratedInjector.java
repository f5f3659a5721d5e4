/*
 * Declares the method through which Hilt's component injects dependencies into an AboutUsFragment.
 */
package com.soldebex.snail.ui.main.fragments.about_us;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
