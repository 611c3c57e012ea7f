/*
 * Creates a HomePageCacheReader backed by the SecureObjectCache through the module's provider;
 * checkNotNull turns a null result into NullPointerException.
 */
package app.di.factories;

import app.cache.models.HomePageCacheReader;
import cache2.SecureObjectCache;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideHomePageCacheReaderFactory {

  public static HomePageCacheReader create(
      DeliveryDataModule module, SecureObjectCache strings) {
    return Preconditions.checkNotNull(module.provideHomePageCacheReader(strings));
  }
}
