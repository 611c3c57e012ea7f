/*
 * Creates a ProfilesCacheReader backed by the SecureObjectCache through the module's provider;
 * checkNotNull turns a null result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.ProfilesCacheReader;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProfilesCacheReaderFactory {

  public static ProfilesCacheReader create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideProfilesCacheReader(strings));
  }
}
