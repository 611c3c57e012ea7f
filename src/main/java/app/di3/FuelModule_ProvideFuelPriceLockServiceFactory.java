/*
 * Supplies a FuelPriceLockService by handing a FuelApi to FuelModule.provideFuelPriceLockService.
 * get() resolves the FuelApi from its provider at call time and delegates to the static provide.
 */
package app.di3;

import app.fuel2.FuelPriceLockService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelPriceLockServiceFactory implements Factory<FuelPriceLockService> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelApiProvider;

  public FuelModule_ProvideFuelPriceLockServiceFactory(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    this.module = module;
    this.fuelApiProvider = fuelApiProvider;
  }

  @Override
  public FuelPriceLockService get() {
    // Nothing is cached, so every get() makes a new module call.
    return provide(module, fuelApiProvider.get());
  }

  public static FuelModule_ProvideFuelPriceLockServiceFactory create(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    return new FuelModule_ProvideFuelPriceLockServiceFactory(module, fuelApiProvider);
  }

  /**
   * Builds the FuelPriceLockService from FuelApi through the module.
   */
  public static FuelPriceLockService provide(FuelModule instance, FuelApi fuelApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelPriceLockService(fuelApi));
  }
}
