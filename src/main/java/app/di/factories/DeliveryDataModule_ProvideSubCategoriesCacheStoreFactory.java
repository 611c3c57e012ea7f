/*
 * Builds a SubCategoriesCacheStore over a SubCategoriesCacheReader through the module's provider
 * method, throwing NullPointerException if the module returns null.
 */
package app.di.factories;

import app.cache.models.SubCategoriesCacheReader;
import app.repository2.SubCategoriesCacheStore;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideSubCategoriesCacheStoreFactory {

  public static SubCategoriesCacheStore create(
      DeliveryDataModule module, SubCategoriesCacheReader cache) {
    return Preconditions.checkNotNull(module.provideSubCategoriesCacheStore(cache));
  }
}
