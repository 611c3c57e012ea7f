/*
 * Derives the CategoriesService from the shared ApiService through the module; a null return from
 * the module raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.CategoriesService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideCategoriesServiceFactory {

  public static CategoriesService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideCategoriesService(clients));
  }
}
