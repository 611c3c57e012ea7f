package app.di.factories;

import app.cache.models.HomePageCacheReader;
import app.repository2.StoreCacheStore;
import inject.Factory;
import inject.NonNullChecks;

public final class QuoteFactory implements Factory<StoreCacheStore> {

  public static StoreCacheStore create(
      ProvisionComponent module, HomePageCacheReader cache) {
    // The store is built from the HomePageCacheReader; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideStoreCacheStore(cache));
  }
}
