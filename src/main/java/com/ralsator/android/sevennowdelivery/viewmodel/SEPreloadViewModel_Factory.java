/*
 * Creates SEPreloadViewModel for Dagger from five providers: basket, store and profile
 * repositories, a secure object cache and an API service. Each get() resolves every provider once
 * and forwards the values to newInstance, which invokes the constructor, so each call returns a
 * new view model while the factory keeps only its providers.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;
import app.repository3.BasketRepository2;
import app.repository3.ProfileRepository;
import app.repository3.StoreRepository;
import cache2.SecureObjectCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SEPreloadViewModel_Factory implements Factory<SEPreloadViewModel> {
  private final Provider<BasketRepository2> basketRepositoryProvider;

  private final Provider<StoreRepository> storesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<ApiService> deliveryServicesProvider;

  /**
   * Providers are kept unresolved so no repository, cache or service is built until the first
   * get().
   */
  public SEPreloadViewModel_Factory(Provider<BasketRepository2> basketRepositoryProvider,
      Provider<StoreRepository> storesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  /**
   * Values are requested in constructor order; reuse of any one instance across calls is decided
   * by that provider's scope.
   */
  @Override
  public SEPreloadViewModel get() {
    return newInstance(basketRepositoryProvider.get(), storesRepositoryProvider.get(), profileRepositoryProvider.get(), seDataCacheProvider.get(), deliveryServicesProvider.get());
  }

  public static SEPreloadViewModel_Factory create(
      Provider<BasketRepository2> basketRepositoryProvider,
      Provider<StoreRepository> storesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    return new SEPreloadViewModel_Factory(basketRepositoryProvider, storesRepositoryProvider, profileRepositoryProvider, seDataCacheProvider, deliveryServicesProvider);
  }

  /**
   * Static path for building the view model from ready instances; with five distinct parameter
   * types, a misordered call does not compile.
   */
  public static SEPreloadViewModel newInstance(BasketRepository2 basketRepository,
      StoreRepository storesRepository, ProfileRepository profileRepository,
      SecureObjectCache seDataCache, ApiService deliveryServices) {
    return new SEPreloadViewModel(basketRepository, storesRepository, profileRepository, seDataCache, deliveryServices);
  }
}
