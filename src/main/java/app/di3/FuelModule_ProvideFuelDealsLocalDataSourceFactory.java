/*
 * Supplies the FuelDealsCache binding from a DealsCategoryCacheImpl, so a request for the
 * FuelDealsCache type is served through FuelModule.provideFuelDealsLocalDataSource. get() resolves
 * the implementation from its provider on each call and delegates to the static provide.
 */
package app.di3;

import app.cache4.DealsCategoryCacheImpl;
import app.fuel.cache.FuelDealsCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelDealsLocalDataSourceFactory implements Factory<FuelDealsCache> {
  public final FuelModule module;
  /**
   * Yields the concrete DealsCategoryCacheImpl; the module turns it into the FuelDealsCache that
   * get() returns.
   */
  public final Provider<DealsCategoryCacheImpl> fuelDealsCacheProvider;

  public FuelModule_ProvideFuelDealsLocalDataSourceFactory(FuelModule module, Provider<DealsCategoryCacheImpl> fuelDealsCacheProvider) {
    this.module = module;
    this.fuelDealsCacheProvider = fuelDealsCacheProvider;
  }

  @Override
  public FuelDealsCache get() {
    return provide(module, fuelDealsCacheProvider.get());
  }

  public static FuelModule_ProvideFuelDealsLocalDataSourceFactory create(FuelModule module, Provider<DealsCategoryCacheImpl> fuelDealsCacheProvider) {
    return new FuelModule_ProvideFuelDealsLocalDataSourceFactory(module, fuelDealsCacheProvider);
  }

  public static FuelDealsCache provide(FuelModule instance,
      DealsCategoryCacheImpl fuelDealsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsLocalDataSource(fuelDealsCache));
  }
}
