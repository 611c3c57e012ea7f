package app.di.factories;

import app.cache.models.ConfigCacheReader;
import cache2.SecureObjectCache;
import inject.Factory;
import inject.NonNullChecks;

public final class LocaleFactory implements Factory<ConfigCacheReader> {

  public static ConfigCacheReader create(
      ProvisionComponent module, SecureObjectCache strings) {
    // The reader is built on SecureObjectCache; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideConfigCacheReader(strings));
  }
}
