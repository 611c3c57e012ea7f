/*
 * Builds a PickupCacheStore over a PickupStoreChecker through the module's provider method,
 * throwing NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.PickupStoreChecker;
import app.repository2.PickupCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvidePickupCacheStoreFactory {

  public static PickupCacheStore create(
      DeliveryDataModule module, PickupStoreChecker cache) {
    return Preconditions.checkNotNull(module.providePickupCacheStore(cache));
  }
}
