package app.di.factories;

import app.repository2.LocationRestClient;
import basket.DeliveryService;
import inject.Factory;
import inject.NonNullChecks;

public final class UserFactory implements Factory<LocationRestClient> {

  public static LocationRestClient create(
      ProvisionComponent module, DeliveryService service) {
    // LocationRestClient is built over DeliveryService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideLocationRestClient(service));
  }
}
