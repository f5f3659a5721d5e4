/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * ContactUsFragment.
 */
package com.soldebex.snail.ui.main.fragments.contact_us;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
