/*
 * Produces DeliveryBasketViewModel for Dagger from providers of a BasketRepository2, a
 * SecureObjectCache and an ApiService. The constructor and create() only store the providers.
 * get() resolves them and hands the three instances to newInstance, which calls the view model
 * constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;

import app.repository3.BasketRepository2;

import cache2.SecureObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryBasketViewModel_Factory implements Factory<DeliveryBasketViewModel> {
  private final Provider<BasketRepository2> repositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<ApiService> deliveryServicesProvider;

  public DeliveryBasketViewModel_Factory(Provider<BasketRepository2> repositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  @Override
  public DeliveryBasketViewModel get() {
    // Argument order is repository, cache, service, which differs from CheckoutViewModel_Factory.
    // It matches this constructor's signature, so keep it in step with any change there.
    return newInstance(repositoryProvider.get(), seDataCacheProvider.get(), deliveryServicesProvider.get());
  }

  public static DeliveryBasketViewModel_Factory create(
      Provider<BasketRepository2> repositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    return new DeliveryBasketViewModel_Factory(repositoryProvider, seDataCacheProvider, deliveryServicesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct the view model without
   * providers.
   */
  public static DeliveryBasketViewModel newInstance(BasketRepository2 basketRepository,
      SecureObjectCache cache, ApiService apiService) {
    return new DeliveryBasketViewModel(basketRepository, cache, apiService);
  }
}
