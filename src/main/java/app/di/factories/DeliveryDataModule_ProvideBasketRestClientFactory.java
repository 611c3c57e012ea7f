/*
 * Wraps a DeliveryCartService into a BasketRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.BasketRestClient;
import basket.DeliveryCartService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideBasketRestClientFactory {

  public static BasketRestClient create(
      DeliveryDataModule module, DeliveryCartService service) {
    return Preconditions.checkNotNull(module.provideBasketRestClient(service));
  }
}
