/*
 * Gives Dagger the CheckoutViewModel key string through a Factory that delegates to
 * KeyModule.provide and rejects a null value.
 */
package com.soldebex.snail.ui.main.fragments.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is enough because the factory has no fields, and InstanceHolder creates
    // it lazily on first load.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
