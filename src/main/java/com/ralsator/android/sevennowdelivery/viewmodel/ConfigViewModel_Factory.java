/*
 * Creates ConfigViewModel for Dagger from one ConfigRepository2 provider. get() asks the provider
 * for a repository and passes it to newInstance.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository3.ConfigRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<ConfigRepository2> repositoryProvider;

  public ConfigViewModel_Factory(Provider<ConfigRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Resolved on every call rather than once, so each get() returns a new ConfigViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static ConfigViewModel_Factory create(
      Provider<ConfigRepository2> repositoryProvider) {
    return new ConfigViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static ConfigViewModel newInstance(ConfigRepository2 configRepository) {
    return new ConfigViewModel(configRepository);
  }
}
