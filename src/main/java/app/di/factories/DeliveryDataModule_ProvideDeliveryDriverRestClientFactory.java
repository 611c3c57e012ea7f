/*
 * Wraps a DeliveryDriverService into a DeliveryDriverRestClient through the module's provider;
 * checkNotNull throws NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.DeliveryDriverRestClient;
import basket.DeliveryDriverService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryDriverRestClientFactory {

  public static DeliveryDriverRestClient create(
      DeliveryDataModule module, DeliveryDriverService service) {
    return Preconditions.checkNotNull(module.provideDeliveryDriverRestClient(service));
  }
}
