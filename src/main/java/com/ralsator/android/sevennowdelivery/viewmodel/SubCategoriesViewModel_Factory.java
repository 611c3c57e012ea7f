/*
 * Builds SubCategoriesViewModel for Dagger. The factory keeps a provider for the repository, and
 * on each get call it pulls a repository from that provider and passes it to the constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository3.SubCategoriesRepository2;

public final class SubCategoriesViewModel_Factory implements Factory<SubCategoriesViewModel> {
  private final Provider<SubCategoriesRepository2> repositoryProvider;

  public SubCategoriesViewModel_Factory(Provider<SubCategoriesRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubCategoriesViewModel get() {
    // The provider is asked again on every call, so whether two view models share one repository
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SubCategoriesViewModel_Factory create(
      Provider<SubCategoriesRepository2> repositoryProvider) {
    return new SubCategoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, with no provider involved.
   */
  public static SubCategoriesViewModel newInstance(SubCategoriesRepository2 repository) {
    return new SubCategoriesViewModel(repository);
  }
}
