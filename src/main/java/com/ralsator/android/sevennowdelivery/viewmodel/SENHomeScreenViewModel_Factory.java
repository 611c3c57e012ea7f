/*
 * Constructs SENHomeScreenViewModel for Dagger from a home screen repository, a profile cache
 * store and a secure object cache. get() resolves each provider once per call and forwards the
 * three values to newInstance, so each call produces a separate view model.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository2.ProfileCacheStore;
import app.repository3.HomeScreenRepository;
import cache2.SecureObjectCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SENHomeScreenViewModel_Factory implements Factory<SENHomeScreenViewModel> {
  private final Provider<HomeScreenRepository> repositoryProvider;

  private final Provider<ProfileCacheStore> profileLocalDataSourceProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  /**
   * Only the providers are kept; nothing is created until get() runs.
   */
  public SENHomeScreenViewModel_Factory(Provider<HomeScreenRepository> repositoryProvider,
      Provider<ProfileCacheStore> profileLocalDataSourceProvider,
      Provider<SecureObjectCache> seDataCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileLocalDataSourceProvider = profileLocalDataSourceProvider;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  /**
   * Argument order follows the SENHomeScreenViewModel constructor: repository, profile cache
   * store, then secure cache.
   */
  @Override
  public SENHomeScreenViewModel get() {
    return newInstance(repositoryProvider.get(), profileLocalDataSourceProvider.get(), seDataCacheProvider.get());
  }

  public static SENHomeScreenViewModel_Factory create(
      Provider<HomeScreenRepository> repositoryProvider,
      Provider<ProfileCacheStore> profileLocalDataSourceProvider,
      Provider<SecureObjectCache> seDataCacheProvider) {
    return new SENHomeScreenViewModel_Factory(repositoryProvider, profileLocalDataSourceProvider, seDataCacheProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold the three dependencies.
   */
  public static SENHomeScreenViewModel newInstance(HomeScreenRepository repository,
      ProfileCacheStore profileLocalDataSource, SecureObjectCache seDataCache) {
    return new SENHomeScreenViewModel(repository, profileLocalDataSource, seDataCache);
  }
}
