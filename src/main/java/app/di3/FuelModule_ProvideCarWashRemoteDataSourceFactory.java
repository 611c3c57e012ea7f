/*
 * Supplies a CarWashRemoteSource by passing a FuelApi to
 * FuelModule.provideCarWashRemoteDataSource. get() resolves the FuelApi from its provider at call
 * time. The static provide does the same work for callers that already hold the module and a
 * FuelApi.
 */
package app.di3;

import app.fuel2.CarWashRemoteSource;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideCarWashRemoteDataSourceFactory implements Factory<CarWashRemoteSource> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelApiProvider;

  public FuelModule_ProvideCarWashRemoteDataSourceFactory(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    this.module = module;
    this.fuelApiProvider = fuelApiProvider;
  }

  @Override
  public CarWashRemoteSource get() {
    // Nothing is cached here, so every call resolves the FuelApi again and calls the module again.
    return provide(module, fuelApiProvider.get());
  }

  public static FuelModule_ProvideCarWashRemoteDataSourceFactory create(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    return new FuelModule_ProvideCarWashRemoteDataSourceFactory(module, fuelApiProvider);
  }

  /**
   * Static; the module decides which CarWashRemoteSource is built from the given FuelApi.
   */
  public static CarWashRemoteSource provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashRemoteDataSource(fuelApi));
  }
}
