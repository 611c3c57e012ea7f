package app.di.factories;

import app.repository2.CheckoutRestClient;
import basket.CheckoutService;
import inject.Factory;
import inject.NonNullChecks;

public final class StatementFactory implements Factory<CheckoutRestClient> {

  public static CheckoutRestClient create(
      ProvisionComponent module, CheckoutService service) {
    // The rest client is built over CheckoutService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideCheckoutRestClient(service));
  }
}
