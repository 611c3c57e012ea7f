/*
 * Wraps a ConfigService into a ConfigRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.ConfigRestClient;
import basket.ConfigService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideConfigRestClientFactory {

  public static ConfigRestClient create(
      DeliveryDataModule module, ConfigService service) {
    return Preconditions.checkNotNull(module.provideConfigRestClient(service));
  }
}
