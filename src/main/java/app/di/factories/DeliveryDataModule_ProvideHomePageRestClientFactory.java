/*
 * Wraps a HomePageService into a HomePageRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.HomePageRestClient;
import basket.HomePageService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideHomePageRestClientFactory {

  public static HomePageRestClient create(
      DeliveryDataModule module, HomePageService service) {
    return Preconditions.checkNotNull(module.provideHomePageRestClient(service));
  }
}
