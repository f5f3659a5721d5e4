/*
 * Builds ClinicViewModel instances for Dagger, giving each one a Repository obtained from the held
 * provider when the ViewModel is created.
 */
package com.soldebex.snail.ui.main.fragments.clinic;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicViewModel_Factory implements Factory<ClinicViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ClinicViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClinicViewModel get() {
    // Reads the provider anew on every get, so each ViewModel receives the Repository the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ClinicViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ClinicViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a Repository create the ViewModel without a provider.
   */
  public static ClinicViewModel newInstance(Repository repository) {
    return new ClinicViewModel(repository);
  }
}
