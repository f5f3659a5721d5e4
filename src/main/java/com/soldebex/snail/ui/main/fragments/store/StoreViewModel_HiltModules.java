/*
 * Registers StoreViewModel in two Dagger multibindings: KeyModule adds its fully qualified class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map keyed by that
 * same string.
 */
package com.soldebex.snail.ui.main.fragments.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soldebex.snail.ui.main.fragments.store.StoreViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey repeats the string returned by provide exactly, so changing one without the
     * other leaves the set entry and the map key out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.snail.ui.main.fragments.store.StoreViewModel")
    public abstract ViewModel binds(StoreViewModel vm);
  }
}
