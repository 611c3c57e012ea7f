package app.di3;

import app.cache4.FuelStoreCacheImpl;
import app.fuel.cache.FuelStoreCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsProvider implements Factory<FuelStoreCache> {
  /**
   * The concrete FuelStoreCacheImpl goes in, and the FuelStoreCache interface comes out.
   */
  public static FuelStoreCache provide(FuelModule instance, FuelStoreCacheImpl payForFuelCache) {
    return Preconditions.checkNotNullFromProvides(instance.providePayForFuelLocalDataSource(payForFuelCache));
  }
}
