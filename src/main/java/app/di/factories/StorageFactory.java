package app.di.factories;

import app.repository2.SubCategoriesRestClient;
import basket.CategoriesService;
import inject.Factory;
import inject.NonNullChecks;

public final class StorageFactory implements Factory<SubCategoriesRestClient> {

  public static SubCategoriesRestClient create(
      ProvisionComponent module, CategoriesService service) {
    // The rest client is built over CategoriesService; a null module result fails the non-null
    // check.
    return NonNullChecks.checkNotNull(module.provideSubCategoriesRestClient(service));
  }
}
