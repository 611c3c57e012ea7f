/*
 * Creates a DeliveryCartChecker backed by the SecureObjectCache through the module; checkNotNull
 * turns a null module result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.DeliveryCartChecker;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideDeliveryCartCheckerFactory {

  public static DeliveryCartChecker create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideDeliveryCartChecker(strings));
  }
}
