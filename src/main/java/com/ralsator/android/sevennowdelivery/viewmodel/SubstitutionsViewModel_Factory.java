package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralsator.android.mco.repository.ConfigRepository;

import repository.BasketRepository;

public final class SubstitutionsViewModel_Factory implements Factory<SubstitutionsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Despite its generic name, this field supplies the basket repository, the second constructor
   * argument.
   */
  private final Provider<BasketRepository> repositoryProvider;

  public SubstitutionsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<BasketRepository> repositoryProvider) {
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
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BasketRepository> repositoryProvider) {
    return new SubstitutionsViewModel_Factory(configRepositoryProvider, repositoryProvider);
  }

  public static SubstitutionsViewModel newInstance(ConfigRepository configRepository,
      BasketRepository repository) {
    return new SubstitutionsViewModel(configRepository, repository);
  }
}
