/*
 * Dagger factory for EnhancedDeeplinkManager, whose one dependency is a ModelCacheContract. Each
 * get() reads the provider again and builds a new manager.
 */
package com.ralsator.android.secommon.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cache.generic.ModelCacheContract;

public final class EnhancedDeeplinkManager_Factory implements Factory<EnhancedDeeplinkManager> {
  private final Provider<ModelCacheContract> deeplinkDAOProvider;

  public EnhancedDeeplinkManager_Factory(Provider<ModelCacheContract> deeplinkDAOProvider) {
    this.deeplinkDAOProvider = deeplinkDAOProvider;
  }

  public static EnhancedDeeplinkManager_Factory create(
      Provider<ModelCacheContract> deeplinkDAOProvider) {
    return new EnhancedDeeplinkManager_Factory(deeplinkDAOProvider);
  }

  public static EnhancedDeeplinkManager newInstance(ModelCacheContract deeplinkDAO) {
    return new EnhancedDeeplinkManager(deeplinkDAO);
  }

  @Override
  public EnhancedDeeplinkManager get() {
    // The provider is read on every call, not once when the factory is built.
    return newInstance(deeplinkDAOProvider.get());
  }
}
