/*
 * Builds CheckoutRepository from the checkout REST client, checkout cache store and
 * SecureObjectCache, passed to the module in that order; a null result fails with
 * NullPointerException through checkNotNull.
 */
package app.di.factories;

import app.repository2.CheckoutCacheStore;
import app.repository2.CheckoutRestClient;
import app.repository3.CheckoutRepository;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideCheckoutRepositoryFactory {

  public static CheckoutRepository create(
      DeliveryDataModule module, CheckoutRestClient client, CheckoutCacheStore cache,
      SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideCheckoutRepository(client, cache, strings));
  }
}
