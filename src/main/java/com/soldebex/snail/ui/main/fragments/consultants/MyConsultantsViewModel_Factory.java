/*
 * Builds MyConsultantsViewModel instances for Dagger, passing each a Repository drawn from the
 * held provider at creation time rather than when the factory is built.
 */
package com.soldebex.snail.ui.main.fragments.consultants;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyConsultantsViewModel_Factory implements Factory<MyConsultantsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MyConsultantsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyConsultantsViewModel get() {
    // The provider is consulted on every get, so each ViewModel receives whatever Repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MyConsultantsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MyConsultantsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already have a Repository in hand.
   */
  public static MyConsultantsViewModel newInstance(Repository repository) {
    return new MyConsultantsViewModel(repository);
  }
}
