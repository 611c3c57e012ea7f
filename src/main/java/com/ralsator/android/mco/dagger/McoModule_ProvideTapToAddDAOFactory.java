/*
 * Supplies an ITapToAddDAO built by McoModule.provideTapToAddDAO over an ObjectCache from
 * seDataCacheProvider. Each get() resolves the cache, calls the module and throws a
 * NullPointerException if the DAO is null.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.local.ITapToAddDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cache2.ObjectCache;

import javax.inject.Provider;

public final class McoModule_ProvideTapToAddDAOFactory implements Factory<ITapToAddDAO> {
  private final McoModule module;

  private final Provider<ObjectCache> seDataCacheProvider;

  public McoModule_ProvideTapToAddDAOFactory(McoModule module,
      Provider<ObjectCache> seDataCacheProvider) {
    this.module = module;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  public static McoModule_ProvideTapToAddDAOFactory create(McoModule module,
      Provider<ObjectCache> seDataCacheProvider) {
    return new McoModule_ProvideTapToAddDAOFactory(module, seDataCacheProvider);
  }

  /**
   * For callers that already hold the ObjectCache.
   */
  public static ITapToAddDAO provideTapToAddDAO(McoModule module, ObjectCache seDataCache) {
    return Preconditions.checkNotNullFromProvides(module.provideTapToAddDAO(seDataCache));
  }

  @Override
  public ITapToAddDAO get() {
    return provideTapToAddDAO(module, seDataCacheProvider.get());
  }
}
