package app.di.factories;

import app.network.api.ApiService;
import basket.ProductSearchService;
import inject.Factory;
import inject.NonNullChecks;

public final class HistoryFactory implements Factory<ProductSearchService> {

  public static ProductSearchService create(
      ProvisionComponent module, ApiService clients) {
    // ProductSearchService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideProductSearchService(clients));
  }
}
