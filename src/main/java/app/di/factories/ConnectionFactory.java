package app.di.factories;

import app.network.api.ApiService;
import basket.CheckoutService;
import inject.Factory;
import inject.NonNullChecks;

public final class ConnectionFactory implements Factory<CheckoutService> {

  public static CheckoutService create(
      ProvisionComponent module, ApiService clients) {
    // CheckoutService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideCheckoutService(clients));
  }
}
