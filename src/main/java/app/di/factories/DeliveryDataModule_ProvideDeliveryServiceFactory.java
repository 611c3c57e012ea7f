/*
 * Derives the DeliveryService from the shared ApiService through the module; a null module result
 * raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.DeliveryService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryServiceFactory {

  public static DeliveryService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideDeliveryService(clients));
  }
}
