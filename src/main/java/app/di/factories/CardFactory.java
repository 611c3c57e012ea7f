package app.di.factories;

import app.cache.models.DeliveryCartChecker;
import app.repository2.BasketCacheStore;
import inject.Factory;
import inject.NonNullChecks;

public final class CardFactory implements Factory<BasketCacheStore> {

  public static BasketCacheStore create(
      ProvisionComponent module, DeliveryCartChecker cache) {
    // The store is built from the DeliveryCartChecker; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideBasketCacheStore(cache));
  }
}
