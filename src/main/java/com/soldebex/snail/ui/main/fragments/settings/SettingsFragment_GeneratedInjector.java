/*
 * Single-method interface through which an implementing component supplies a SettingsFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
