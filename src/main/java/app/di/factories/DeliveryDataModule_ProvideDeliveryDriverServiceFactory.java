/*
 * Derives the DeliveryDriverService from the shared ApiService through the module; a null module
 * result raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.DeliveryDriverService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryDriverServiceFactory {

  public static DeliveryDriverService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideDeliveryDriverService(clients));
  }
}
