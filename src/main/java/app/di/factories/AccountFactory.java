package app.di.factories;

import app.cache.models.SubCategoriesCacheReader;
import app.repository2.SubCategoriesCacheStore;
import inject.Factory;
import inject.NonNullChecks;

public final class AccountFactory implements Factory<SubCategoriesCacheStore> {

  public static SubCategoriesCacheStore create(
      ProvisionComponent module, SubCategoriesCacheReader cache) {
    // Store is built from the SubCategoriesCacheReader; a null module result fails the non-null
    // check.
    return NonNullChecks.checkNotNull(module.provideSubCategoriesCacheStore(cache));
  }
}
