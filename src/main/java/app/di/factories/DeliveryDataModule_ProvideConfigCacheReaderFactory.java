/*
 * Creates a ConfigCacheReader backed by the SecureObjectCache through the module; checkNotNull
 * turns a null module result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.ConfigCacheReader;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideConfigCacheReaderFactory {

  public static ConfigCacheReader create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideConfigCacheReader(strings));
  }
}
