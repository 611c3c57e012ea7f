package com.ralsator.android.sevennowdelivery.viewmodel;

import eu.e_2;

import ou.a_2;

import repository.ConfigRepository;

import repository.BasketRepository;

public final class SubstitutionsViewModel_Factory implements e_2<SubstitutionsViewModel> {
  private final a_2<ConfigRepository> configRepositoryProvider;

  /**
   * Despite its generic name, this field supplies the basket repository, the second constructor
   * argument.
   */
  private final a_2<BasketRepository> repositoryProvider;

  public SubstitutionsViewModel_Factory(a_2<ConfigRepository> configRepositoryProvider,
      a_2<BasketRepository> repositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches both repositories afresh, config first and basket second, and builds a new
   * view model, so no instance is reused between calls.
   */
  @Override
  public SubstitutionsViewModel get() {
    return newInstance(configRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SubstitutionsViewModel_Factory create(
      a_2<ConfigRepository> configRepositoryProvider,
      a_2<BasketRepository> repositoryProvider) {
    return new SubstitutionsViewModel_Factory(configRepositoryProvider, repositoryProvider);
  }

  public static SubstitutionsViewModel newInstance(ConfigRepository configRepository,
      BasketRepository repository) {
    return new SubstitutionsViewModel(configRepository, repository);
  }
}
