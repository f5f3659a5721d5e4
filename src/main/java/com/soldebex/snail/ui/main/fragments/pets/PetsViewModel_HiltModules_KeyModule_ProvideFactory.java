/*
 * Dagger Factory for the class-name string that PetsViewModel_HiltModules.KeyModule contributes;
 * get() delegates to the static provide(), which checks the module's result is not null, and
 * create() returns one shared instance.
 */
package com.soldebex.snail.ui.main.fragments.pets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PetsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until create() first touches it, relying on JVM class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final PetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
