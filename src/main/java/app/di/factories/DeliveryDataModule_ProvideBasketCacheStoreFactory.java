/*
 * Builds a BasketCacheStore from a DeliveryCartChecker through the module's provider method,
 * failing with NullPointerException if the module returns null.
 */
package app.di.factories;

import app.cache.models.DeliveryCartChecker;
import app.repository2.BasketCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideBasketCacheStoreFactory {

  public static BasketCacheStore create(
      DeliveryDataModule module, DeliveryCartChecker cache) {
    return Preconditions.checkNotNull(module.provideBasketCacheStore(cache));
  }
}
