/*
 * Dagger Factory that builds PetsViewModel instances; get() asks the stored provider for a
 * Repository and passes it to newInstance, so every call returns a new view model. The static
 * create() and newInstance() let callers build the factory or the view model without an instance.
 */
package com.soldebex.snail.ui.main.fragments.pets;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetsViewModel_Factory implements Factory<PetsViewModel> {
  /**
   * Kept as a Provider so a Repository is requested on each get() call rather than once at
   * construction.
   */
  private final Provider<Repository> repositoryProvider;

  public PetsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PetsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PetsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PetsViewModel_Factory(repositoryProvider);
  }

  public static PetsViewModel newInstance(Repository repository) {
    return new PetsViewModel(repository);
  }
}
