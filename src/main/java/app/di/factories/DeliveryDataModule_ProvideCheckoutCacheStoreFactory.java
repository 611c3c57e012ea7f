/*
 * Builds a CheckoutCacheStore on top of a CheckoutChecker through the module's provider method,
 * throwing NullPointerException if it returns null.
 */
package app.di.factories;

import app.cache.models.CheckoutChecker;
import app.repository2.CheckoutCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideCheckoutCacheStoreFactory {

  public static CheckoutCacheStore create(
      DeliveryDataModule module, CheckoutChecker cache) {
    return Preconditions.checkNotNull(module.provideCheckoutCacheStore(cache));
  }
}
