/*
 * Builds an OrdersCacheStore over an OrdersChecker through the module's provider method, throwing
 * NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.OrdersChecker;
import app.repository2.OrdersCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideOrdersCacheStoreFactory {

  public static OrdersCacheStore create(
      DeliveryDataModule module, OrdersChecker cache) {
    return Preconditions.checkNotNull(module.provideOrdersCacheStore(cache));
  }
}
