package app.di3;

import app.cache4.FuelHubCacheImpl;
import app.fuel.cache.FuelHubCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestLimitProvider implements Factory<FuelHubCache> {
  /**
   * The concrete FuelHubCacheImpl is passed in, and the module returns it as a FuelHubCache.
   */
  public static FuelHubCache provide(FuelModule instance, FuelHubCacheImpl fuelHubCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelHubLocalDataSource(fuelHubCache));
  }
}
