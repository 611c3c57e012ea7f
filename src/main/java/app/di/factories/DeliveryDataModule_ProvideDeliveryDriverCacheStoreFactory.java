/*
 * Builds a DeliveryDriverCacheStore over a DriverChecker through the module's provider method,
 * throwing NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.DriverChecker;
import app.repository2.DeliveryDriverCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryDriverCacheStoreFactory {

  public static DeliveryDriverCacheStore create(
      DeliveryDataModule module, DriverChecker cache) {
    return Preconditions.checkNotNull(module.provideDeliveryDriverCacheStore(cache));
  }
}
