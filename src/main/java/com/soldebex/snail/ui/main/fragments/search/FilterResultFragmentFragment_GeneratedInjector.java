/*
 * Single-method interface through which an implementing component supplies a
 * FilterResultFragmentFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.search;

public interface FilterResultFragmentFragment_GeneratedInjector {
  void injectFilterResultFragmentFragment(
      FilterResultFragmentFragment filterResultFragmentFragment);
}
