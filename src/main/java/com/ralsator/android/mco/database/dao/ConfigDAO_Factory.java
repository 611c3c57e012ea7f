/*
 * Dagger factory for ConfigDAO: get() asks the stored provider for an ObjectCache and hands it to
 * newInstance, which calls the ConfigDAO constructor.
 */
package com.ralsator.android.mco.database.dao;

import dagger.internal.Factory;
import cache2.ObjectCache;
import javax.inject.Provider;

public final class ConfigDAO_Factory implements Factory<ConfigDAO> {
  private final Provider<ObjectCache> seDataCacheProvider;

  public ConfigDAO_Factory(Provider<ObjectCache> seDataCacheProvider) {
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public ConfigDAO get() {
    return newInstance(seDataCacheProvider.get());
  }

  /**
   * Static entry that only wraps the provider, which is not queried until get() runs.
   */
  public static ConfigDAO_Factory create(Provider<ObjectCache> seDataCacheProvider) {
    return new ConfigDAO_Factory(seDataCacheProvider);
  }

  public static ConfigDAO newInstance(ObjectCache seDataCache) {
    return new ConfigDAO(seDataCache);
  }
}
