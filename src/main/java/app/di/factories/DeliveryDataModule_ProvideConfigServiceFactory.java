/*
 * Derives the ConfigService from the shared ApiService through the module; a null module result
 * raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.ConfigService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideConfigServiceFactory {

  public static ConfigService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideConfigService(clients));
  }
}
