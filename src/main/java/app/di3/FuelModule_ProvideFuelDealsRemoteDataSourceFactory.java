/*
 * Supplies a DealsCategoryRemoteSource by passing a FuelApi to
 * FuelModule.provideFuelDealsRemoteDataSource. The FuelApi is resolved from its provider only when
 * get() runs. The static provide lets a caller holding the module and a FuelApi build the source
 * directly.
 */
package app.di3;

import app.fuel2.DealsCategoryRemoteSource;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelDealsRemoteDataSourceFactory implements Factory<DealsCategoryRemoteSource> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelServiceProvider;

  public FuelModule_ProvideFuelDealsRemoteDataSourceFactory(FuelModule module, Provider<FuelApi> fuelServiceProvider) {
    this.module = module;
    this.fuelServiceProvider = fuelServiceProvider;
  }

  @Override
  public DealsCategoryRemoteSource get() {
    return provide(module, fuelServiceProvider.get());
  }

  public static FuelModule_ProvideFuelDealsRemoteDataSourceFactory create(FuelModule module, Provider<FuelApi> fuelServiceProvider) {
    return new FuelModule_ProvideFuelDealsRemoteDataSourceFactory(module, fuelServiceProvider);
  }

  /**
   * Builds the remote source from FuelApi; nothing else from the graph is needed.
   */
  public static DealsCategoryRemoteSource provide(FuelModule instance, FuelApi fuelService) {
    // A null from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsRemoteDataSource(fuelService));
  }
}
