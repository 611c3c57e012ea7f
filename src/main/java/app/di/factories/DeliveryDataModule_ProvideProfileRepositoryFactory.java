/*
 * Builds ProfileRepository by passing the module the profile REST client and the profile cache
 * store in that order; a null result throws NullPointerException.
 */
package app.di.factories;

import app.repository2.ProfileCacheStore;
import app.repository2.ProfileRestClient;
import app.repository3.ProfileRepository;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProfileRepositoryFactory {

  public static ProfileRepository create(
      DeliveryDataModule module, ProfileRestClient client, ProfileCacheStore cache) {
    return Preconditions.checkNotNull(module.provideProfileRepository(client, cache));
  }
}
