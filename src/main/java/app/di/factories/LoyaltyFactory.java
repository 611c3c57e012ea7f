package app.di.factories;

import app.cache.models.HomePageCacheReader;
import cache2.SecureObjectCache;
import inject.Factory;
import inject.NonNullChecks;

public final class LoyaltyFactory implements Factory<HomePageCacheReader> {

  public static HomePageCacheReader create(
      ProvisionComponent module, SecureObjectCache strings) {
    // The reader is built on SecureObjectCache; a null module result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideHomePageCacheReader(strings));
  }
}
