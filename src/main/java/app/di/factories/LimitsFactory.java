package app.di.factories;

import app.network.api.ApiService;
import basket.ProfilesService;
import inject.Factory;
import inject.NonNullChecks;

public final class LimitsFactory implements Factory<ProfilesService> {

  public static ProfilesService create(
      ProvisionComponent module, ApiService clients) {
    // ProfilesService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideProfilesService(clients));
  }
}
