package app.di.factories;

import app.network.api.ApiService;
import basket.CategoriesService;
import inject.Factory;
import inject.NonNullChecks;

public final class TransferFactory implements Factory<CategoriesService> {

  public static CategoriesService create(
      ProvisionComponent module, ApiService clients) {
    // CategoriesService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideCategoriesService(clients));
  }
}
