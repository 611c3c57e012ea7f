package app.di.factories;

import app.cache.models.CheckoutChecker;
import app.repository2.CheckoutCacheStore;
import inject.Factory;
import inject.NonNullChecks;

public final class OrderFactory implements Factory<CheckoutCacheStore> {

  public static CheckoutCacheStore create(
      ProvisionComponent module, CheckoutChecker cache) {
    // The store is built from the CheckoutChecker; a null module result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideCheckoutCacheStore(cache));
  }
}
