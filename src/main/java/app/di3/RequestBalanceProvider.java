package app.di3;

import app.cache4.DealsCategoryCacheImpl;
import app.fuel.cache.FuelDealsCache;

public final class RequestBalanceProvider implements eu.e_2<FuelDealsCache> {
  public static FuelDealsCache provide(FuelModule instance,
      DealsCategoryCacheImpl fuelDealsCache) {
    return eu.i_2.d(instance.provideFuelDealsLocalDataSource(fuelDealsCache));
  }
}
