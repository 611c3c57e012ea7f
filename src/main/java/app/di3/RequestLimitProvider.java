package app.di3;

import app.cache4.FuelHubCacheImpl;
import app.fuel.cache.FuelHubCache;

public final class RequestLimitProvider implements eu.e_2<FuelHubCache> {
  /**
   * The concrete FuelHubCacheImpl is passed in, and the module returns it as a FuelHubCache.
   */
  public static FuelHubCache provide(FuelModule instance, FuelHubCacheImpl fuelHubCache) {
    return eu.i_2.d(instance.provideFuelHubLocalDataSource(fuelHubCache));
  }
}
