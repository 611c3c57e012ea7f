/*
 * Wraps a ProductSearchService into a ProductRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.ProductRestClient;
import basket.ProductSearchService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProductRestClientFactory {

  public static ProductRestClient create(
      DeliveryDataModule module, ProductSearchService service) {
    return Preconditions.checkNotNull(module.provideProductRestClient(service));
  }
}
