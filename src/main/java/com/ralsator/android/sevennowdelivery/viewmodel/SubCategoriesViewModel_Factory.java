package com.ralsator.android.sevennowdelivery.viewmodel;

import eu.e_2;

import ou.a_2;

import repository.SubCategoriesRepository;

public final class SubCategoriesViewModel_Factory implements e_2<SubCategoriesViewModel> {
  private final a_2<SubCategoriesRepository> repositoryProvider;

  public SubCategoriesViewModel_Factory(a_2<SubCategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches a repository from the stored field and builds a new view model, so two calls
   * give two separate instances.
   */
  @Override
  public SubCategoriesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubCategoriesViewModel_Factory create(
      a_2<SubCategoriesRepository> repositoryProvider) {
    return new SubCategoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller supplies, without going through
   * the stored field.
   */
  public static SubCategoriesViewModel newInstance(SubCategoriesRepository repository) {
    return new SubCategoriesViewModel(repository);
  }
}
