/*
 * Supplies a FuelHubRemoteSource by passing a FuelApi to
 * FuelModule.provideFuelHubRemoteDataSource. The constructor only stores its arguments. The
 * FuelApi is resolved when get() runs, and the work is done by the static provide.
 */
package app.di3;

import app.fuel2.FuelHubRemoteSource;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelHubRemoteDataSourceFactory implements Factory<FuelHubRemoteSource> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelApiProvider;

  public FuelModule_ProvideFuelHubRemoteDataSourceFactory(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    this.module = module;
    this.fuelApiProvider = fuelApiProvider;
  }

  @Override
  public FuelHubRemoteSource get() {
    // Each call resolves the FuelApi and calls the module afresh, so this factory does not
    // guarantee that repeated calls return the same source.
    return provide(module, fuelApiProvider.get());
  }

  public static FuelModule_ProvideFuelHubRemoteDataSourceFactory create(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    return new FuelModule_ProvideFuelHubRemoteDataSourceFactory(module, fuelApiProvider);
  }

  /**
   * Builds the remote source from FuelApi; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FuelHubRemoteSource provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelHubRemoteDataSource(fuelApi));
  }
}
