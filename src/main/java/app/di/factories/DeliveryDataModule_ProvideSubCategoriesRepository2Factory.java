/*
 * Builds SubCategoriesRepository2 by passing the module the subcategories REST client and the
 * subcategories cache store in that order; checkNotNull rejects a null result with
 * NullPointerException.
 */
package app.di.factories;

import app.repository2.SubCategoriesCacheStore;
import app.repository2.SubCategoriesRestClient;
import app.repository3.SubCategoriesRepository2;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideSubCategoriesRepository2Factory {

  public static SubCategoriesRepository2 create(
      DeliveryDataModule module, SubCategoriesRestClient client,
      SubCategoriesCacheStore cache) {
    return Preconditions.checkNotNull(module.provideSubCategoriesRepository2(client, cache));
  }
}
