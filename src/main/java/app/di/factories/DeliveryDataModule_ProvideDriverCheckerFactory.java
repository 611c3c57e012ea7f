/*
 * Creates a DriverChecker backed by the SecureObjectCache through the module; checkNotNull turns a
 * null module result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.DriverChecker;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDriverCheckerFactory {

  public static DriverChecker create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideDriverChecker(strings));
  }
}
