/*
 * Derives the ProductSearchService from the shared ApiService through the module; a null module
 * result raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.ProductSearchService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProductSearchServiceFactory {

  public static ProductSearchService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideProductSearchService(clients));
  }
}
