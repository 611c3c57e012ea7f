/*
 * Wraps an OrdersService into an OrdersRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.OrdersRestClient;
import basket.OrdersService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideOrdersRestClientFactory {

  public static OrdersRestClient create(
      DeliveryDataModule module, OrdersService service) {
    return Preconditions.checkNotNull(module.provideOrdersRestClient(service));
  }
}
