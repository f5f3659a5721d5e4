/*
 * Dagger modules registering ProfileViewModel with Hilt: BindsModule places the injected
 * ProfileViewModel in a ViewModel map under its fully qualified class name, and KeyModule
 * contributes the same name to a set of strings.
 */
package com.soldebex.snail.ui.main.fragments.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two nested modules.
   */
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.snail.ui.main.fragments.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule so set and map keys line up.
      return "com.soldebex.snail.ui.main.fragments.profile.ProfileViewModel";
    }
  }
}
