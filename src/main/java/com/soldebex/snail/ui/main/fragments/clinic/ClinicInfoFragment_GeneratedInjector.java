/*
 * Declares the method through which Hilt's component injects dependencies into a
 * ClinicInfoFragment.
 */
package com.soldebex.snail.ui.main.fragments.clinic;

public interface ClinicInfoFragment_GeneratedInjector {
  void injectClinicInfoFragment(ClinicInfoFragment clinicInfoFragment);
}
