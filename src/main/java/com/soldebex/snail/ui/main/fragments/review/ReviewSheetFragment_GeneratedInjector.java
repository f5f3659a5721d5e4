/*
 * Single-method interface through which an implementing component supplies a ReviewSheetFragment's
 * dependencies.
 */
package com.soldebex.snail.ui.main.fragments.review;

public interface ReviewSheetFragment_GeneratedInjector {
  void injectReviewSheetFragment(ReviewSheetFragment reviewSheetFragment);
}
