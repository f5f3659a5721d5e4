/*
 * Declares the method through which Hilt's component injects dependencies into a
 * NewConsultationFragment.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

public interface NewConsultationFragment_GeneratedInjector {
  void injectNewConsultationFragment(NewConsultationFragment newConsultationFragment);
}
