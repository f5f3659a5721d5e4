/*
 * Registers OrdersViewModel with Hilt's view model lookup: BindsModule stores it in a map of
 * ViewModel instances under its class name, while KeyModule adds that same name to a set of keys.
 * Both strings are identical, so the key and map entry name one view model.
 */
package com.soldebex.snail.ui.main.fragments.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The OrdersViewModel instance comes from its own binding; this method only maps it into the
     * ViewModel map under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.snail.ui.main.fragments.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a String set shared with other modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.soldebex.snail.ui.main.fragments.orders.OrdersViewModel";
    }
  }
}
