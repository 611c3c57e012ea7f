/*
 * Builds ConfigRepository2 from the config cache store and REST client, with the cache passed
 * first to the module; a null result throws NullPointerException via checkNotNull.
 */
package app.di.factories;

import app.repository2.ConfigCacheStore;
import app.repository2.ConfigRestClient;
import app.repository3.ConfigRepository2;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideConfigRepository2Factory {

  public static ConfigRepository2 create(
      DeliveryDataModule module, ConfigCacheStore cache, ConfigRestClient client) {
    return Preconditions.checkNotNull(module.provideConfigRepository2(cache, client));
  }
}
