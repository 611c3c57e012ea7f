package app.di.factories;

import app.network.api.ApiService;
import basket.DeliveryCartService;
import inject.Factory;
import inject.NonNullChecks;

public final class ServerFactory implements Factory<DeliveryCartService> {

  public static DeliveryCartService create(
      ProvisionComponent module, ApiService clients) {
    // DeliveryCartService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideDeliveryCartService(clients));
  }
}
