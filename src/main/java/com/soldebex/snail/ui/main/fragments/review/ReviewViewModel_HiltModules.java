/*
 * Dagger modules registering ReviewViewModel with Hilt: BindsModule maps the injected
 * ReviewViewModel as a ViewModel under its fully qualified class name, and KeyModule adds that
 * name to a string set.
 */
package com.soldebex.snail.ui.main.fragments.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two nested modules.
   */
  private ReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.snail.ui.main.fragments.review.ReviewViewModel")
    public abstract ViewModel binds(ReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, or the set entry and map key no longer
      // match.
      return "com.soldebex.snail.ui.main.fragments.review.ReviewViewModel";
    }
  }
}
