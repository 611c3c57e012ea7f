/*
 * Builds ProfileViewModel for Dagger from five providers: create() wraps the providers in a
 * factory, and each get() resolves one instance from every provider and hands them to newInstance,
 * which calls the constructor. The factory keeps only the providers, never a built view model, so
 * every get() yields a new ProfileViewModel.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;
import app.repository3.BasketRepository2;
import app.repository3.ProfileRepository;
import app.repository3.StoreRepository;
import cache2.SecureObjectCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<BasketRepository2> basketRepositoryProvider;

  private final Provider<StoreRepository> storesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<ApiService> deliveryServicesProvider;

  /**
   * Providers are stored, not resolved, so no dependency is built until get() is called.
   */
  public ProfileViewModel_Factory(Provider<BasketRepository2> basketRepositoryProvider,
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
   * Providers are asked in constructor-parameter order; whether the same repository or cache
   * instance is reused across calls depends on each provider's scope, not on this class.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(basketRepositoryProvider.get(), storesRepositoryProvider.get(), profileRepositoryProvider.get(), seDataCacheProvider.get(), deliveryServicesProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<BasketRepository2> basketRepositoryProvider,
      Provider<StoreRepository> storesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<ApiService> deliveryServicesProvider) {
    return new ProfileViewModel_Factory(basketRepositoryProvider, storesRepositoryProvider, profileRepositoryProvider, seDataCacheProvider, deliveryServicesProvider);
  }

  /**
   * Usable without Dagger by passing ready instances; since all five parameter types differ,
   * swapping arguments would fail to compile rather than miswire.
   */
  public static ProfileViewModel newInstance(BasketRepository2 basketRepository,
      StoreRepository storesRepository, ProfileRepository profileRepository,
      SecureObjectCache seDataCache, ApiService deliveryServices) {
    return new ProfileViewModel(basketRepository, storesRepository, profileRepository, seDataCache, deliveryServices);
  }
}
