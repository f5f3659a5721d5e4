/*
 * Builds CheckoutViewModel instances for Dagger, supplying each with a Repository fetched from the
 * held provider whenever one is created.
 */
package com.soldebex.snail.ui.main.fragments.checkout;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CheckoutViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Queries the provider on each call, so every ViewModel gets the Repository the provider
    // returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CheckoutViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that constructs the ViewModel directly when the Repository has already been
   * resolved.
   */
  public static CheckoutViewModel newInstance(Repository repository) {
    return new CheckoutViewModel(repository);
  }
}
