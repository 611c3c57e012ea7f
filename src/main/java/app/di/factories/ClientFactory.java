package app.di.factories;

import app.network.api.ApiService;
import basket.DeliveryDriverService;
import inject.Factory;
import inject.NonNullChecks;

public final class ClientFactory implements Factory<DeliveryDriverService> {

  public static DeliveryDriverService create(
      ProvisionComponent module, ApiService clients) {
    // DeliveryDriverService is built over ApiService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideDeliveryDriverService(clients));
  }
}
