/*
 * Produces SENowViewModel for Dagger from four providers covering the basket repository, store
 * repository, secure object cache and API service. create() captures the providers, and each get()
 * resolves all four and passes them to newInstance, which calls the constructor, so a fresh view
 * model comes back on every call.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;
import app.repository3.BasketRepository2;
import app.repository3.StoreRepository;
import cache2.SecureObjectCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SENowViewModel_Factory implements Factory<SENowViewModel> {
  private final Provider<BasketRepository2> basketRepositoryProvider;

  private final Provider<StoreRepository> storesRepositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<ApiService> deliveryServicesProvider;

  /**
   * Holding providers rather than values defers building any dependency until get() is called.
   */
  public SENowViewModel_Factory(Provider<BasketRepository2> basketRepositoryProvider,
      Provider<StoreRepository> storesRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  /**
   * Whether two view models share a repository or cache depends on each provider's scope; this
   * factory caches nothing.
   */
  @Override
  public SENowViewModel get() {
    return newInstance(basketRepositoryProvider.get(), storesRepositoryProvider.get(), seDataCacheProvider.get(), deliveryServicesProvider.get());
  }

  public static SENowViewModel_Factory create(
      Provider<BasketRepository2> basketRepositoryProvider,
      Provider<StoreRepository> storesRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    return new SENowViewModel_Factory(basketRepositoryProvider, storesRepositoryProvider, seDataCacheProvider, deliveryServicesProvider);
  }

  /**
   * The four parameter types are all distinct, so mixing up the argument order would fail to
   * compile.
   */
  public static SENowViewModel newInstance(BasketRepository2 basketRepository,
      StoreRepository storesRepository, SecureObjectCache seDataCache, ApiService deliveryServices) {
    return new SENowViewModel(basketRepository, storesRepository, seDataCache, deliveryServices);
  }
}
