/*
 * Creates PlaceOrderViewModel for Dagger from two providers, an OrdersRepository and a
 * WalletConfig. The constructor and create() only store them. get() resolves both and passes them
 * to newInstance, which calls the view model constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository3.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.WalletConfig;

public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<WalletConfig> coreConfigProvider;

  public PlaceOrderViewModel_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<WalletConfig> coreConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    // Repository first, then config, as the constructor expects. Each call resolves both providers
    // again and returns a new view model.
    return newInstance(repositoryProvider.get(), coreConfigProvider.get());
  }

  public static PlaceOrderViewModel_Factory create(
      Provider<OrdersRepository> repositoryProvider, Provider<WalletConfig> coreConfigProvider) {
    return new PlaceOrderViewModel_Factory(repositoryProvider, coreConfigProvider);
  }

  /**
   * Static route for callers that already hold a repository and a WalletConfig.
   */
  public static PlaceOrderViewModel newInstance(OrdersRepository ordersRepository,
      WalletConfig coreConfig) {
    return new PlaceOrderViewModel(ordersRepository, coreConfig);
  }
}
