package app.di.factories;

import app.cache.models.DriverChecker;
import cache2.SecureObjectCache;
import inject.Factory;
import inject.NonNullChecks;

public final class BalanceFactory implements Factory<DriverChecker> {

  public static DriverChecker create(
      ProvisionComponent module, SecureObjectCache strings) {
    // The checker is built on SecureObjectCache; null results fail the non-null check.
    return NonNullChecks.checkNotNull(module.provideDriverChecker(strings));
  }
}
