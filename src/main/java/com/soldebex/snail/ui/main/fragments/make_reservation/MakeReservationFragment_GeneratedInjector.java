/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * MakeReservationFragment.
 */
package com.soldebex.snail.ui.main.fragments.make_reservation;

public interface MakeReservationFragment_GeneratedInjector {
  void injectMakeReservationFragment(MakeReservationFragment makeReservationFragment);
}
