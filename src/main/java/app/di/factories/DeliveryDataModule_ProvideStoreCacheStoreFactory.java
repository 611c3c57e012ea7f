/*
 * Builds a StoreCacheStore over a HomePageCacheReader through the module's provider, throwing
 * NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.HomePageCacheReader;
import app.repository2.StoreCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideStoreCacheStoreFactory {

  public static StoreCacheStore create(
      DeliveryDataModule module, HomePageCacheReader cache) {
    return Preconditions.checkNotNull(module.provideStoreCacheStore(cache));
  }
}
