/*
 * Declares one void method that receives a TermsAndConditionsFragment for member injection.
 */
package com.soldebex.snail.ui.main.fragments.terms;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
