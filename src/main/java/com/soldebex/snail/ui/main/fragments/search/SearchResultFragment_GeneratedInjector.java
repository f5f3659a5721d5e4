/*
 * Single-method interface through which an implementing component supplies a
 * SearchResultFragment's dependencies.
 */
package com.soldebex.snail.ui.main.fragments.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
