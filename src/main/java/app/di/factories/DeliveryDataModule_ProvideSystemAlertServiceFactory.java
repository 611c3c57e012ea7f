/*
 * Asks DeliveryDataModule for the SystemAlertService built on the given ApiService, and throws a
 * NullPointerException instead of returning a null service.
 */
package app.di.factories;

import app.network.api.ApiService;
import basket.SystemAlertService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideSystemAlertServiceFactory {

  public static SystemAlertService create(
      DeliveryDataModule module, ApiService clients) {
    return Preconditions.checkNotNull(module.provideSystemAlertService(clients));
  }
}
