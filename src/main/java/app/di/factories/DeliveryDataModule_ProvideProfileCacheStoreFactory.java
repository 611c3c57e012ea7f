/*
 * Builds a ProfileCacheStore over a ProfilesCacheReader through the module's provider method,
 * throwing NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.ProfilesCacheReader;
import app.repository2.ProfileCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProfileCacheStoreFactory {

  public static ProfileCacheStore create(
      DeliveryDataModule module, ProfilesCacheReader cache) {
    return Preconditions.checkNotNull(module.provideProfileCacheStore(cache));
  }
}
