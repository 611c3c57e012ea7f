/*
 * Provides an IConfigDAO backed by an SEDataCache. get() pulls the cache from its provider, hands
 * it to StoreModule.provideConfigDAO and rejects a null result.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.database.IConfigDAO;
import com.ralsator.android.secommon.util.SEDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideConfigDAOFactory implements Factory<IConfigDAO> {
  private final StoreModule module;

  private final Provider<SEDataCache> seDataCacheProvider;

  public StoreModule_ProvideConfigDAOFactory(StoreModule module,
      Provider<SEDataCache> seDataCacheProvider) {
    this.module = module;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public IConfigDAO get() {
    // No DAO is cached here, so each call resolves the cache again and invokes the module method
    // anew.
    return provideConfigDAO(module, seDataCacheProvider.get());
  }

  public static StoreModule_ProvideConfigDAOFactory create(StoreModule module,
      Provider<SEDataCache> seDataCacheProvider) {
    return new StoreModule_ProvideConfigDAOFactory(module, seDataCacheProvider);
  }

  public static IConfigDAO provideConfigDAO(StoreModule instance, SEDataCache seDataCache) {
    // A null return from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDAO(seDataCache));
  }
}
