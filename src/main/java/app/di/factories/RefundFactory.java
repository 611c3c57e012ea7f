package app.di.factories;

import app.repository2.OrdersRestClient;
import basket.OrdersService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundFactory implements Factory<OrdersRestClient> {

  public static OrdersRestClient create(
      ProvisionComponent module, OrdersService service) {
    // The rest client is built over OrdersService; null results fail the non-null check.
    return Preconditions.checkNotNull(module.provideOrdersRestClient(service));
  }
}
