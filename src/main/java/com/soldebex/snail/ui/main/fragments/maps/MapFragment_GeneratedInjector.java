/*
 * Entry point the Hilt component implements to inject dependencies into an existing MapFragment.
 */
package com.soldebex.snail.ui.main.fragments.maps;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
