/*
 * Creates TapToAddDAO objects for Dagger: each get() call fetches an ObjectCache from the stored
 * provider and wraps it in a new DAO through newInstance.
 */
package com.ralsator.android.mco.database.dao;

import dagger.internal.Factory;
import cache2.ObjectCache;
import javax.inject.Provider;

public final class TapToAddDAO_Factory implements Factory<TapToAddDAO> {
  private final Provider<ObjectCache> seDataCacheProvider;

  public TapToAddDAO_Factory(Provider<ObjectCache> seDataCacheProvider) {
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public TapToAddDAO get() {
    // Nothing is cached here, so two calls yield two distinct DAO objects.
    return newInstance(seDataCacheProvider.get());
  }

  public static TapToAddDAO_Factory create(Provider<ObjectCache> seDataCacheProvider) {
    return new TapToAddDAO_Factory(seDataCacheProvider);
  }

  public static TapToAddDAO newInstance(ObjectCache seDataCache) {
    return new TapToAddDAO(seDataCache);
  }
}
