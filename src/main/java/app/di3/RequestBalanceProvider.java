package app.di3;

import app.cache4.DealsCategoryCacheImpl;
import app.fuel.cache.FuelDealsCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestBalanceProvider implements Factory<FuelDealsCache> {
  public static FuelDealsCache provide(FuelModule instance,
      DealsCategoryCacheImpl fuelDealsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsLocalDataSource(fuelDealsCache));
  }
}
