/*
 * Derives the ProfilesService from the shared ApiService through the module; a null module result
 * raises NullPointerException.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.ProfilesService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProfilesServiceFactory {

  public static ProfilesService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideProfilesService(clients));
  }
}
