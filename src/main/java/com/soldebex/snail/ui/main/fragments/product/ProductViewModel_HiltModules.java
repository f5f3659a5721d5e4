/*
 * Dagger modules registering ProductViewModel with Hilt: BindsModule binds the injected
 * ProductViewModel into a map of ViewModel values keyed by its fully qualified class name, and
 * KeyModule contributes that name to a string set.
 */
package com.soldebex.snail.ui.main.fragments.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two nested modules.
   */
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.snail.ui.main.fragments.product.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above so the key in the set matches the map entry.
      return "com.soldebex.snail.ui.main.fragments.product.ProductViewModel";
    }
  }
}
