package app.di.factories;

import app.repository2.ProfileRestClient;
import basket.ProfilesService;
import inject.Factory;
import inject.NonNullChecks;

public final class RewardsFactory implements Factory<ProfileRestClient> {

  public static ProfileRestClient create(
      ProvisionComponent module, ProfilesService service) {
    // The rest client is built over ProfilesService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideProfileRestClient(service));
  }
}
