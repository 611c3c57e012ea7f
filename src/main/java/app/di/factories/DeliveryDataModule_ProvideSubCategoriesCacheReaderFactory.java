/*
 * Creates a SubCategoriesCacheReader backed by the SecureObjectCache through the module's provider
 * method; checkNotNull turns a null result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.SubCategoriesCacheReader;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideSubCategoriesCacheReaderFactory {

  public static SubCategoriesCacheReader create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideSubCategoriesCacheReader(strings));
  }
}
