/*
 * Builds BasketResponseCachedDAO instances for Dagger by pulling an ObjectCache from the held
 * provider on each get() call and passing it to the DAO constructor.
 */
package com.ralsator.android.mco.database.dao;

import dagger.internal.Factory;
import cache2.ObjectCache;
import javax.inject.Provider;

public final class BasketResponseCachedDAO_Factory implements Factory<BasketResponseCachedDAO> {
  private final Provider<ObjectCache> seDataCacheProvider;

  public BasketResponseCachedDAO_Factory(Provider<ObjectCache> seDataCacheProvider) {
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public BasketResponseCachedDAO get() {
    // The provider is queried again and a new DAO is built on every call, because this factory
    // keeps no instance.
    return newInstance(seDataCacheProvider.get());
  }

  public static BasketResponseCachedDAO_Factory create(
      Provider<ObjectCache> seDataCacheProvider) {
    return new BasketResponseCachedDAO_Factory(seDataCacheProvider);
  }

  public static BasketResponseCachedDAO newInstance(ObjectCache seDataCache) {
    return new BasketResponseCachedDAO(seDataCache);
  }
}
