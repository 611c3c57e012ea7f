/*
 * Builds OrdersRepository from the orders REST client, orders cache store and SecureObjectCache,
 * passed to the module in that order; checkNotNull rejects a null result with
 * NullPointerException.
 */
package app.di.factories;

import app.repository2.OrdersCacheStore;
import app.repository2.OrdersRestClient;
import app.repository3.OrdersRepository;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideOrdersRepositoryFactory {

  public static OrdersRepository create(
      DeliveryDataModule module, OrdersRestClient client, OrdersCacheStore cache,
      SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideOrdersRepository(client, cache, strings));
  }
}
