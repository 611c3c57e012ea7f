/*
 * Builds a LocationRestClient from a DeliveryService through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.LocationRestClient;
import basket.DeliveryService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideLocationRestClientFactory {

  public static LocationRestClient create(
      DeliveryDataModule module, DeliveryService service) {
    return Preconditions.checkNotNull(module.provideLocationRestClient(service));
  }
}
