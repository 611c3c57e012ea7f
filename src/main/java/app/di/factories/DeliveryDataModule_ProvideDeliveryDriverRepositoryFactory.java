/*
 * Builds DeliveryDriverRepository by passing the module the driver REST client and the driver
 * cache store in that order; a null result fails with NullPointerException via checkNotNull.
 */
package app.di.factories;

import app.repository2.DeliveryDriverCacheStore;
import app.repository2.DeliveryDriverRestClient;
import app.repository3.DeliveryDriverRepository;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryDriverRepositoryFactory {

  public static DeliveryDriverRepository create(
      DeliveryDataModule module, DeliveryDriverRestClient client, DeliveryDriverCacheStore cache) {
    return Preconditions.checkNotNull(module.provideDeliveryDriverRepository(client, cache));
  }
}
