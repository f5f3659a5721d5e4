/*
 * Declares the method through which Hilt's component injects dependencies into a
 * PendingConsultationFragment.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

public interface PendingConsultationFragment_GeneratedInjector {
  void injectPendingConsultationFragment(PendingConsultationFragment pendingConsultationFragment);
}
