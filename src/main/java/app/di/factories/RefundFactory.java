package app.di.factories;

import app.repository2.OrdersRestClient;
import basket.OrdersService;
import inject.Factory;
import inject.NonNullChecks;

public final class RefundFactory implements Factory<OrdersRestClient> {

  public static OrdersRestClient create(
      ProvisionComponent module, OrdersService service) {
    // The rest client is built over OrdersService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideOrdersRestClient(service));
  }
}
