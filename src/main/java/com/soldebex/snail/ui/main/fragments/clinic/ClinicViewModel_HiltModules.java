/*
 * Registers ClinicViewModel with Hilt's ViewModel support in two parts: a map entry binding the
 * ViewModel under its class name, and a set entry contributing that same name as a key.
 */
package com.soldebex.snail.ui.main.fragments.clinic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClinicViewModel_HiltModules {
  /**
   * Private because the class only groups the two modules.
   */
  private ClinicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be identical to the string KeyModule.provide returns, or the ViewModel
     * could not be matched to its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.snail.ui.main.fragments.clinic.ClinicViewModel")
    public abstract ViewModel binds(ClinicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soldebex.snail.ui.main.fragments.clinic.ClinicViewModel";
    }
  }
}
