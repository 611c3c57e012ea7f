package app.di.factories;

import app.repository2.BasketRestClient;
import basket.DeliveryCartService;
import inject.Factory;
import inject.NonNullChecks;

public final class CatalogFactory implements Factory<BasketRestClient> {

  public static BasketRestClient create(
      ProvisionComponent module, DeliveryCartService service) {
    // Rest client is built over DeliveryCartService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideBasketRestClient(service));
  }
}
