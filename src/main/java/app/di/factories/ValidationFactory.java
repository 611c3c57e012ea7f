package app.di.factories;

import app.repository2.LocationRestClient;
import app.repository2.PickupCacheStore;
import app.repository3.AddressVerificationRepository;
import inject.Factory;
import inject.NonNullChecks;

public final class ValidationFactory implements Factory<AddressVerificationRepository> {

  public static AddressVerificationRepository create(
      ProvisionComponent module, LocationRestClient client, PickupCacheStore cache) {
    // The location rest client and pickup cache store go in that order; a null repository fails
    // the check.
    return NonNullChecks.checkNotNull(module.provideAddressVerificationRepository(client, cache));
  }
}
