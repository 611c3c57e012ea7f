/*
 * Wraps a CheckoutService into a CheckoutRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.CheckoutRestClient;
import basket.CheckoutService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideCheckoutRestClientFactory {

  public static CheckoutRestClient create(
      DeliveryDataModule module, CheckoutService service) {
    return Preconditions.checkNotNull(module.provideCheckoutRestClient(service));
  }
}
