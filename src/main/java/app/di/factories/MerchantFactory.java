package app.di.factories;

import app.cache.models.SubCategoriesCacheReader;
import cache2.SecureObjectCache;
import inject.Factory;
import inject.NonNullChecks;

public final class MerchantFactory implements Factory<SubCategoriesCacheReader> {

  public static SubCategoriesCacheReader create(
      ProvisionComponent module, SecureObjectCache strings) {
    // The reader is built on SecureObjectCache; a null module result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideSubCategoriesCacheReader(strings));
  }
}
