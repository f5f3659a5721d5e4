/*
 * Dagger factory that builds a fresh RequestsViewModel on every get(), asking the provider for a
 * Repository each time. The static create and newInstance methods allow building the factory or
 * the view model directly, outside a component.
 */
package com.soldebex.snail.ui.main.fragments.make_reservation;

import com.soldebex.snail.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RequestsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestsViewModel get() {
    // Whether each view model gets its own Repository depends on the scope of the provider passed
    // in.
    return newInstance(repositoryProvider.get());
  }

  public static RequestsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RequestsViewModel_Factory(repositoryProvider);
  }

  // Direct constructor path; get() calls it too, so both routes build the view model identically.
  public static RequestsViewModel newInstance(Repository repository) {
    return new RequestsViewModel(repository);
  }
}
