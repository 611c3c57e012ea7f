/*
 * Builds HomeScreenRepository by passing the module the home page REST client, store cache store
 * and system alert REST client in that order; a null module result throws NullPointerException via
 * checkNotNull.
 */
package app.di.factories;

import app.repository2.HomePageRestClient;
import app.repository2.StoreCacheStore;
import app.repository2.SystemAlertRestClient;
import app.repository3.HomeScreenRepository;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideHomeScreenRepositoryFactory {

  public static HomeScreenRepository create(
      DeliveryDataModule module, HomePageRestClient client, StoreCacheStore cache,
      SystemAlertRestClient api) {
    return Preconditions.checkNotNull(module.provideHomeScreenRepository(client, cache, api));
  }
}
