/*
 * Derives the CheckoutService from the shared ApiService through the module; a null module result
 * raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.CheckoutService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideCheckoutServiceFactory {

  public static CheckoutService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideCheckoutService(clients));
  }
}
