package app.di.factories;

import app.repository2.ProductRestClient;
import basket.ProductSearchService;
import inject.Factory;
import inject.NonNullChecks;

public final class ErrorFactory implements Factory<ProductRestClient> {

  public static ProductRestClient create(
      ProvisionComponent module, ProductSearchService service) {
    // The rest client is built over ProductSearchService; a null module result fails the non-null
    // check.
    return NonNullChecks.checkNotNull(module.provideProductRestClient(service));
  }
}
