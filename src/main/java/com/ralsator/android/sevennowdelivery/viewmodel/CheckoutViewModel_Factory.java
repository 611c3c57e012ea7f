/*
 * Supplies CheckoutViewModel to Dagger from three providers: an ApiService, a CheckoutRepository
 * and a SecureObjectCache. The constructor and create() only store the providers. get() resolves
 * each provider and forwards the results to newInstance, which calls the view model constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;

import app.repository3.CheckoutRepository;

import cache2.SecureObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<ApiService> deliveryServicesProvider;

  private final Provider<CheckoutRepository> repositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  public CheckoutViewModel_Factory(Provider<ApiService> deliveryServicesProvider,
      Provider<CheckoutRepository> repositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.repositoryProvider = repositoryProvider;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Each call resolves all three providers again, in the order the constructor takes them, and
    // returns a distinct CheckoutViewModel.
    return newInstance(deliveryServicesProvider.get(), repositoryProvider.get(), seDataCacheProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<ApiService> deliveryServicesProvider,
      Provider<CheckoutRepository> repositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider) {
    return new CheckoutViewModel_Factory(deliveryServicesProvider, repositoryProvider, seDataCacheProvider);
  }

  /**
   * Static, so a caller that already holds the three instances can build the view model without
   * providers.
   */
  public static CheckoutViewModel newInstance(ApiService apiService,
      CheckoutRepository checkoutRepository, SecureObjectCache cache) {
    return new CheckoutViewModel(apiService, checkoutRepository, cache);
  }
}
