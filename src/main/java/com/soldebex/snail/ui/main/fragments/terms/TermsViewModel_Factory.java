/*
 * Builds TermsViewModel objects for Dagger: each get call takes a Repository from the stored
 * provider and passes it to newInstance, which constructs a new view model every time.
 */
package com.soldebex.snail.ui.main.fragments.terms;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TermsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider, and no Repository is requested until get runs.
   */
  public static TermsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TermsViewModel_Factory(repositoryProvider);
  }

  public static TermsViewModel newInstance(Repository repository) {
    return new TermsViewModel(repository);
  }
}
