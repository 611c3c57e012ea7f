/*
 * Wraps a CategoriesService into a SubCategoriesRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.SubCategoriesRestClient;
import basket.CategoriesService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideSubCategoriesRestClientFactory {

  public static SubCategoriesRestClient create(
      DeliveryDataModule module, CategoriesService service) {
    return Preconditions.checkNotNull(module.provideSubCategoriesRestClient(service));
  }
}
