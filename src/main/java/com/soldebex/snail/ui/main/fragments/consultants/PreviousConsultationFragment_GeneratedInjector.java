/*
 * Declares the method through which Hilt's component injects dependencies into a
 * PreviousConsultationFragment.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

public interface PreviousConsultationFragment_GeneratedInjector {
  void injectPreviousConsultationFragment(
      PreviousConsultationFragment previousConsultationFragment);
}
