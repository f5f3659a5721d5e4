/*
 * Hands Dagger the MyConsultantsViewModel key string through a Factory that delegates to
 * KeyModule.provide and fails fast on a null value.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyConsultantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyConsultantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory keeps no state, a single instance is shared, created lazily when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide ever returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(MyConsultantsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyConsultantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyConsultantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
