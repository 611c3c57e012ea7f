/*
 * Derives the DeliveryCartService from the shared ApiService through the module, raising
 * NullPointerException if the module returns null.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.DeliveryCartService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryCartServiceFactory {

  public static DeliveryCartService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideDeliveryCartService(clients));
  }
}
