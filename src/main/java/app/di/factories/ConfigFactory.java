package app.di.factories;

import app.repository2.SystemAlertRestClient;
import basket.SystemAlertService;
import inject.Factory;
import inject.NonNullChecks;

public final class ConfigFactory implements Factory<SystemAlertRestClient> {

  public static SystemAlertRestClient create(
      ProvisionComponent module, SystemAlertService service) {
    // The rest client is built over SystemAlertService; the module result is null-checked before
    // returning.
    return NonNullChecks.checkNotNull(module.provideSystemAlertRestClient(service));
  }
}
