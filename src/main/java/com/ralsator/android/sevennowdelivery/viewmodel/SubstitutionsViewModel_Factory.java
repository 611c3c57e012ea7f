/*
 * Creates SubstitutionsViewModel from a config repository and a basket repository, each taken from
 * its own provider when get is called. The static create wraps the two providers, and newInstance
 * calls the constructor directly.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository3.ConfigRepository2;

import app.repository3.BasketRepository2;

public final class SubstitutionsViewModel_Factory implements Factory<SubstitutionsViewModel> {
  /**
   * Supplies the config repository, which becomes the first constructor argument.
   */
  private final Provider<ConfigRepository2> configRepositoryProvider;

  /**
   * Supplies the basket repository, which becomes the second constructor argument.
   */
  private final Provider<BasketRepository2> repositoryProvider;

  public SubstitutionsViewModel_Factory(Provider<ConfigRepository2> configRepositoryProvider,
      Provider<BasketRepository2> repositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubstitutionsViewModel get() {
    // The order is config first, then basket, matching the parameters of newInstance. Both
    // providers are queried on every call.
    return newInstance(configRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SubstitutionsViewModel_Factory create(
      Provider<ConfigRepository2> configRepositoryProvider,
      Provider<BasketRepository2> repositoryProvider) {
    return new SubstitutionsViewModel_Factory(configRepositoryProvider, repositoryProvider);
  }

  public static SubstitutionsViewModel newInstance(ConfigRepository2 configRepository,
      BasketRepository2 repository) {
    return new SubstitutionsViewModel(configRepository, repository);
  }
}
