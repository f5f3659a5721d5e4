/*
 * Declares the method through which Hilt's component injects dependencies into a
 * ConsultantPaymentDialogFragment.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

public interface ConsultantPaymentDialogFragment_GeneratedInjector {
  void injectConsultantPaymentDialogFragment(
      ConsultantPaymentDialogFragment consultantPaymentDialogFragment);
}
