/*
 * Supplies an ISCOConfigDAO built by McoModule.provideSCOConfigDAO over an ObjectCache from
 * seDataCacheProvider. get() asks the provider for the cache, passes it to the module and throws a
 * NullPointerException if the DAO comes back null.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.local.ISCOConfigDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cache2.ObjectCache;

import javax.inject.Provider;

public final class McoModule_ProvideSCOConfigDAOFactory implements Factory<ISCOConfigDAO> {
  private final McoModule module;

  private final Provider<ObjectCache> seDataCacheProvider;

  public McoModule_ProvideSCOConfigDAOFactory(McoModule module,
      Provider<ObjectCache> seDataCacheProvider) {
    this.module = module;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  public static McoModule_ProvideSCOConfigDAOFactory create(McoModule module,
      Provider<ObjectCache> seDataCacheProvider) {
    return new McoModule_ProvideSCOConfigDAOFactory(module, seDataCacheProvider);
  }

  /**
   * Takes the cache directly, for callers that already hold one.
   */
  public static ISCOConfigDAO provideSCOConfigDAO(McoModule module, ObjectCache seDataCache) {
    return Preconditions.checkNotNullFromProvides(module.provideSCOConfigDAO(seDataCache));
  }

  @Override
  public ISCOConfigDAO get() {
    return provideSCOConfigDAO(module, seDataCacheProvider.get());
  }
}
