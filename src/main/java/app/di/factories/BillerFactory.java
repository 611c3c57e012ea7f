package app.di.factories;

import app.repository2.ConfigRestClient;
import basket.ConfigService;
import inject.Factory;
import inject.NonNullChecks;

public final class BillerFactory implements Factory<ConfigRestClient> {

  public static ConfigRestClient create(
      ProvisionComponent module, ConfigService service) {
    // The rest client is built over ConfigService; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideConfigRestClient(service));
  }
}
