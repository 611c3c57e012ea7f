package app.di3;

import app.cache4.FuelStoreCacheImpl;
import app.fuel.cache.FuelStoreCache;

public final class SettingsProvider implements eu.e_2<FuelStoreCache> {
  /**
   * The concrete FuelStoreCacheImpl goes in, and the FuelStoreCache interface comes out.
   */
  public static FuelStoreCache provide(FuelModule instance, FuelStoreCacheImpl payForFuelCache) {
    return eu.i_2.d(instance.providePayForFuelLocalDataSource(payForFuelCache));
  }
}
