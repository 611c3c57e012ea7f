/*
 * Supplies a FuelDealsRepository by resolving a DealsCategoryRemoteSource and a FuelDealsCache and
 * handing both to FuelModule.provideFuelDealsRepository. Both dependencies stay behind providers
 * until get() runs. get() then delegates to the static provide, which rejects a null result from
 * the module.
 */
package app.di3;

import app.fuel.cache.FuelDealsCache;
import app.fuel2.DealsCategoryRemoteSource;
import fuel.repository.FuelDealsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelDealsRepositoryFactory implements Factory<FuelDealsRepository> {
  public final FuelModule module;
  public final Provider<DealsCategoryRemoteSource> dealsCategoryRemoteSourceProvider;
  public final Provider<FuelDealsCache> fuelDealsCacheProvider;

  public FuelModule_ProvideFuelDealsRepositoryFactory(FuelModule module, Provider<DealsCategoryRemoteSource> dealsCategoryRemoteSourceProvider, Provider<FuelDealsCache> fuelDealsCacheProvider) {
    this.module = module;
    this.dealsCategoryRemoteSourceProvider = dealsCategoryRemoteSourceProvider;
    this.fuelDealsCacheProvider = fuelDealsCacheProvider;
  }

  @Override
  public FuelDealsRepository get() {
    // Arguments resolve left to right, the remote source first and then the cache; if either
    // provider throws, the module method is never called.
    return provide(module, dealsCategoryRemoteSourceProvider.get(), fuelDealsCacheProvider.get());
  }

  public static FuelModule_ProvideFuelDealsRepositoryFactory create(FuelModule module, Provider<DealsCategoryRemoteSource> dealsCategoryRemoteSourceProvider, Provider<FuelDealsCache> fuelDealsCacheProvider) {
    return new FuelModule_ProvideFuelDealsRepositoryFactory(module, dealsCategoryRemoteSourceProvider, fuelDealsCacheProvider);
  }

  public static FuelDealsRepository provide(FuelModule instance,
      DealsCategoryRemoteSource dealsCategoryRemoteSource, FuelDealsCache fuelDealsCache) {
    // Each call builds through the module again; this factory keeps no repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsRepository(dealsCategoryRemoteSource, fuelDealsCache));
  }
}
