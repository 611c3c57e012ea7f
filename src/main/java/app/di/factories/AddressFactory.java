package app.di.factories;

import app.cache.models.ProfilesCacheReader;
import app.repository2.ProfileCacheStore;
import inject.Factory;
import inject.NonNullChecks;

public final class AddressFactory implements Factory<ProfileCacheStore> {

  public static ProfileCacheStore create(
      ProvisionComponent module, ProfilesCacheReader cache) {
    // The store is built from the ProfilesCacheReader; a null module result fails the non-null
    // check.
    return NonNullChecks.checkNotNull(module.provideProfileCacheStore(cache));
  }
}
