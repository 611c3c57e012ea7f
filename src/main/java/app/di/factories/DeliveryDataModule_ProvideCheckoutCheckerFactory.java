/*
 * Creates a CheckoutChecker backed by the SecureObjectCache through the module; checkNotNull turns
 * a null module result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.CheckoutChecker;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideCheckoutCheckerFactory {

  public static CheckoutChecker create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideCheckoutChecker(strings));
  }
}
