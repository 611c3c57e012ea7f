/*
 * Supplies SCOConfigDAO objects to Dagger by reading an ObjectCache from the held provider on
 * every get() and constructing a new DAO around it.
 */
package com.ralsator.android.mco.database.dao;

import dagger.internal.Factory;
import cache2.ObjectCache;
import javax.inject.Provider;

public final class SCOConfigDAO_Factory implements Factory<SCOConfigDAO> {
  private final Provider<ObjectCache> seDataCacheProvider;

  public SCOConfigDAO_Factory(Provider<ObjectCache> seDataCacheProvider) {
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public SCOConfigDAO get() {
    return newInstance(seDataCacheProvider.get());
  }

  public static SCOConfigDAO_Factory create(Provider<ObjectCache> seDataCacheProvider) {
    return new SCOConfigDAO_Factory(seDataCacheProvider);
  }

  /**
   * Lets callers that already hold an ObjectCache build the DAO directly, without going through
   * the provider.
   */
  public static SCOConfigDAO newInstance(ObjectCache seDataCache) {
    return new SCOConfigDAO(seDataCache);
  }
}
