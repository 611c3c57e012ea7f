/*
 * Builds ProductDetailsRepository from the product REST client alone, with no cache store
 * involved; a null module result throws NullPointerException via checkNotNull.
 */
package app.di.factories;

import app.repository2.ProductRestClient;
import app.repository3.ProductDetailsRepository;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProductDetailsRepositoryFactory {

  public static ProductDetailsRepository create(
      DeliveryDataModule module, ProductRestClient client) {
    return Preconditions.checkNotNull(module.provideProductDetailsRepository(client));
  }
}
