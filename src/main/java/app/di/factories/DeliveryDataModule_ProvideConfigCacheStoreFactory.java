/*
 * Builds a ConfigCacheStore over a ConfigCacheReader using the module's provider method, throwing
 * NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.ConfigCacheReader;
import app.repository2.ConfigCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideConfigCacheStoreFactory {

  public static ConfigCacheStore create(
      DeliveryDataModule module, ConfigCacheReader cache) {
    return Preconditions.checkNotNull(module.provideConfigCacheStore(cache));
  }
}
