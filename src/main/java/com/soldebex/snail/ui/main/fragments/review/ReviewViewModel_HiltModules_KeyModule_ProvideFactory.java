/*
 * Dagger Factory returning the class-name string from ReviewViewModel_HiltModules.KeyModule; both
 * get() and the static provide() go through a non-null check on the module's result, and create()
 * hands out one shared instance.
 */
package com.soldebex.snail.ui.main.fragments.review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating INSTANCE until create() first references it, relying on JVM class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final ReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
