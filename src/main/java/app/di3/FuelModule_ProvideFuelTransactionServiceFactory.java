/*
 * Supplies a FuelTransactionService by handing a FuelApi to
 * FuelModule.provideFuelTransactionService. get() resolves the FuelApi from its provider at call
 * time and delegates to the static provide.
 */
package app.di3;

import app.fuel2.FuelTransactionService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelTransactionServiceFactory implements Factory<FuelTransactionService> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelApiProvider;

  public FuelModule_ProvideFuelTransactionServiceFactory(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    this.module = module;
    this.fuelApiProvider = fuelApiProvider;
  }

  @Override
  public FuelTransactionService get() {
    // No instance is kept, so every get() calls the module again.
    return provide(module, fuelApiProvider.get());
  }

  public static FuelModule_ProvideFuelTransactionServiceFactory create(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    return new FuelModule_ProvideFuelTransactionServiceFactory(module, fuelApiProvider);
  }

  /**
   * Builds the FuelTransactionService from FuelApi through the module.
   */
  public static FuelTransactionService provide(FuelModule instance, FuelApi fuelApi) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelTransactionService(fuelApi));
  }
}
