package app.di.factories;

import app.cache.models.OrdersChecker;
import cache2.SecureObjectCache;
import inject.Factory;
import inject.NonNullChecks;

public final class ReceiptFactory implements Factory<OrdersChecker> {

  public static OrdersChecker create(
      ProvisionComponent module, SecureObjectCache strings) {
    // The checker is built on SecureObjectCache; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideOrdersChecker(strings));
  }
}
