package app.di.factories;

import app.network.api.ApiService;
import basket.OrdersService;
import inject.Factory;
import inject.NonNullChecks;

public final class SettingsFactory implements Factory<OrdersService> {

  public static OrdersService create(
      ProvisionComponent module, ApiService clients) {
    // OrdersService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideOrdersService(clients));
  }
}
