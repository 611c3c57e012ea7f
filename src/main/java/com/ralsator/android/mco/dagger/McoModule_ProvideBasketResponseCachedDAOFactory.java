/*
 * Wraps the ObjectCache from seDataCacheProvider into an IBasketResponseCachedDAO through
 * McoModule.provideBasketResponseCachedDAO. Each get() resolves the cache, calls the module once
 * and checks the result for null.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.local.IBasketResponseCachedDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cache2.ObjectCache;

import javax.inject.Provider;

public final class McoModule_ProvideBasketResponseCachedDAOFactory implements Factory<IBasketResponseCachedDAO> {
  private final McoModule module;

  /**
   * McoModule_ProvideSCOConfigDAOFactory and McoModule_ProvideTapToAddDAOFactory also take a
   * Provider of ObjectCache; whether they share one cache instance depends on the providers passed
   * in.
   */
  private final Provider<ObjectCache> seDataCacheProvider;

  public McoModule_ProvideBasketResponseCachedDAOFactory(McoModule module,
      Provider<ObjectCache> seDataCacheProvider) {
    this.module = module;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  public static McoModule_ProvideBasketResponseCachedDAOFactory create(McoModule module,
      Provider<ObjectCache> seDataCacheProvider) {
    return new McoModule_ProvideBasketResponseCachedDAOFactory(module, seDataCacheProvider);
  }

  public static IBasketResponseCachedDAO provideBasketResponseCachedDAO(McoModule module,
      ObjectCache seDataCache) {
    return Preconditions.checkNotNullFromProvides(module.provideBasketResponseCachedDAO(seDataCache));
  }

  @Override
  public IBasketResponseCachedDAO get() {
    return provideBasketResponseCachedDAO(module, seDataCacheProvider.get());
  }
}
