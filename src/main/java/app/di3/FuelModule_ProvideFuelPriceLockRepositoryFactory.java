/*
 * Supplies a FuelPriceLockRepository2 built by FuelModule.provideFuelPriceLockRepository from a
 * FuelPriceLockService. get() pulls the service from its provider on each call and delegates to
 * the static provide, which rejects a null result from the module.
 */
package app.di3;

import app.fuel2.FuelPriceLockService;
import fuel.repository.FuelPriceLockRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelPriceLockRepositoryFactory implements Factory<FuelPriceLockRepository2> {
  public final FuelModule module;
  /**
   * Stored unresolved, so building this factory does not build the FuelPriceLockService.
   */
  public final Provider<FuelPriceLockService> fuelPriceLockServiceProvider;

  public FuelModule_ProvideFuelPriceLockRepositoryFactory(FuelModule module, Provider<FuelPriceLockService> fuelPriceLockServiceProvider) {
    this.module = module;
    this.fuelPriceLockServiceProvider = fuelPriceLockServiceProvider;
  }

  @Override
  public FuelPriceLockRepository2 get() {
    return provide(module, fuelPriceLockServiceProvider.get());
  }

  public static FuelModule_ProvideFuelPriceLockRepositoryFactory create(FuelModule module, Provider<FuelPriceLockService> fuelPriceLockServiceProvider) {
    return new FuelModule_ProvideFuelPriceLockRepositoryFactory(module, fuelPriceLockServiceProvider);
  }

  public static FuelPriceLockRepository2 provide(FuelModule instance,
      FuelPriceLockService fuelPriceLockService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelPriceLockRepository(fuelPriceLockService));
  }
}
