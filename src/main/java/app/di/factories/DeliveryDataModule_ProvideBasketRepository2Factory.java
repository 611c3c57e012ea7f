/*
 * Builds BasketRepository2 by handing the module its REST client, basket cache store and
 * SecureObjectCache in that order; checkNotNull rejects a null result with NullPointerException.
 */
package app.di.factories;

import app.repository2.BasketCacheStore;
import app.repository2.BasketRestClient;
import app.repository3.BasketRepository2;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideBasketRepository2Factory {

  public static BasketRepository2 create(
      DeliveryDataModule module, BasketRestClient client, BasketCacheStore cache,
      SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideBasketRepository2(client, cache, strings));
  }
}
