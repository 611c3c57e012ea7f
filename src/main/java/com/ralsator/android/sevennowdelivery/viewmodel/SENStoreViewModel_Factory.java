/*
 * Builds SENStoreViewModel for Dagger from an API service, a secure object cache and a store
 * repository; each get() pulls one value from every provider and passes them to newInstance, so
 * every call makes a new view model.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;
import app.repository3.StoreRepository;
import cache2.SecureObjectCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SENStoreViewModel_Factory implements Factory<SENStoreViewModel> {
  private final Provider<ApiService> deliveryServicesProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<StoreRepository> repositoryProvider;

  public SENStoreViewModel_Factory(Provider<ApiService> deliveryServicesProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<StoreRepository> repositoryProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The three values go in the constructor's order: API service, secure cache, then store
   * repository.
   */
  @Override
  public SENStoreViewModel get() {
    return newInstance(deliveryServicesProvider.get(), seDataCacheProvider.get(), repositoryProvider.get());
  }

  public static SENStoreViewModel_Factory create(
      Provider<ApiService> deliveryServicesProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<StoreRepository> repositoryProvider) {
    return new SENStoreViewModel_Factory(deliveryServicesProvider, seDataCacheProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without any
   * providers.
   */
  public static SENStoreViewModel newInstance(ApiService deliveryServices,
      SecureObjectCache seDataCache, StoreRepository repository) {
    return new SENStoreViewModel(deliveryServices, seDataCache, repository);
  }
}
