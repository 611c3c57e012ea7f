/*
 * Wraps a SystemAlertService into a SystemAlertRestClient through the module's provider method,
 * throwing NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.SystemAlertRestClient;
import basket.SystemAlertService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideSystemAlertRestClientFactory {

  public static SystemAlertRestClient create(
      DeliveryDataModule module, SystemAlertService service) {
    return Preconditions.checkNotNull(module.provideSystemAlertRestClient(service));
  }
}
