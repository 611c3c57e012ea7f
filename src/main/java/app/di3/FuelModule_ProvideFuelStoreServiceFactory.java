/*
 * Supplies a FuelStoreService by passing a FuelApi to FuelModule.provideFuelStoreService. The
 * FuelApi is resolved only when get() runs. The static provide lets a caller holding the module
 * and a FuelApi build the service without this factory.
 */
package app.di3;

import app.fuel2.FuelStoreService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelStoreServiceFactory implements Factory<FuelStoreService> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelServiceProvider;

  public FuelModule_ProvideFuelStoreServiceFactory(FuelModule module, Provider<FuelApi> fuelServiceProvider) {
    this.module = module;
    this.fuelServiceProvider = fuelServiceProvider;
  }

  @Override
  public FuelStoreService get() {
    return provide(module, fuelServiceProvider.get());
  }

  public static FuelModule_ProvideFuelStoreServiceFactory create(FuelModule module, Provider<FuelApi> fuelServiceProvider) {
    return new FuelModule_ProvideFuelStoreServiceFactory(module, fuelServiceProvider);
  }

  /**
   * Builds the FuelStoreService from FuelApi; the module chooses the implementation.
   */
  public static FuelStoreService provide(FuelModule instance, FuelApi fuelService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelStoreService(fuelService));
  }
}
