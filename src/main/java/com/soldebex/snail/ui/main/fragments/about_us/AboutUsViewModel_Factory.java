/*
 * Builds AboutUsViewModel instances for Dagger, handing each one a Repository taken from the held
 * provider at the moment of creation.
 */
package com.soldebex.snail.ui.main.fragments.about_us;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AboutUsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // The provider is asked again on every get, so each new ViewModel receives whatever Repository
    // that provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AboutUsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AboutUsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a Repository construct the ViewModel without going through a
   * provider.
   */
  public static AboutUsViewModel newInstance(Repository repository) {
    return new AboutUsViewModel(repository);
  }
}
