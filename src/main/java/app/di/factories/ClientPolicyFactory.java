package app.di.factories;

import app.repository2.DeliveryDriverRestClient;
import basket.DeliveryDriverService;
import inject.Factory;
import inject.NonNullChecks;

public final class ClientPolicyFactory implements Factory<DeliveryDriverRestClient> {

  public static DeliveryDriverRestClient create(
      ProvisionComponent module, DeliveryDriverService service) {
    // The rest client is built over DeliveryDriverService; a null module result fails the non-null
    // check.
    return NonNullChecks.checkNotNull(module.provideDeliveryDriverRestClient(service));
  }
}
