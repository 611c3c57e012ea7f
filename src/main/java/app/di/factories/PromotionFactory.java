package app.di.factories;

import app.repository2.ConfigCacheStore;
import app.repository2.ConfigRestClient;
import app.repository3.ConfigRepository2;
import inject.Factory;
import inject.NonNullChecks;

public final class PromotionFactory implements Factory<ConfigRepository2> {

  public static ConfigRepository2 create(
      ProvisionComponent module, ConfigCacheStore cache, ConfigRestClient client) {
    // Unlike the other repositories, the cache store comes before the rest client; keep this
    // order.
    return NonNullChecks.checkNotNull(module.provideConfigRepository2(cache, client));
  }
}
