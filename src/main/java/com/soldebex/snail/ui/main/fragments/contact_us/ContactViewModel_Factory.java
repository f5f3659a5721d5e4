/*
 * Dagger factory that builds a new ContactViewModel on each get() call, taking its Repository from
 * the provider at that moment. The static create and newInstance methods let callers build the
 * factory, or the view model itself, without going through a component.
 */
package com.soldebex.snail.ui.main.fragments.contact_us;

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
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ContactViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    // The provider is queried on every call, so whether view models share one Repository depends
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ContactViewModel_Factory(repositoryProvider);
  }

  // Takes the Repository directly; get() routes through here so both paths construct the view
  // model the same way.
  public static ContactViewModel newInstance(Repository repository) {
    return new ContactViewModel(repository);
  }
}
