/*
 * Derives the OrdersService from the shared ApiService through the module; a null module result
 * raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.OrdersService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideOrdersServiceFactory {

  public static OrdersService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideOrdersService(clients));
  }
}
