package app.di.factories;

import app.cache.models.ProfilesCacheReader;
import cache2.SecureObjectCache;
import inject.Factory;
import inject.NonNullChecks;

public final class PinFactory implements Factory<ProfilesCacheReader> {

  public static ProfilesCacheReader create(
      ProvisionComponent module, SecureObjectCache strings) {
    // The reader is built on SecureObjectCache; a null module result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideProfilesCacheReader(strings));
  }
}
