/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * LoginFirstSheet.
 */
package com.soldebex.snail.ui.main.fragments.home;

public interface LoginFirstSheet_GeneratedInjector {
  void injectLoginFirstSheet(LoginFirstSheet loginFirstSheet);
}
