/*
 * Derives the HomePageService from the shared ApiService through the module; a null module result
 * raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.HomePageService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideHomePageServiceFactory {

  public static HomePageService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideHomePageService(clients));
  }
}
