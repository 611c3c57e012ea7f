/*
 * Creates a PickupStoreChecker backed by the SecureObjectCache through the module; checkNotNull
 * turns a null module result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.PickupStoreChecker;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvidePickupStoreCheckerFactory {

  public static PickupStoreChecker create(DeliveryDataModule module,
      SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.providePickupStoreChecker(strings));
  }
}
