/*
 * Supplies a CarWashTransactionService by handing a FuelApi to
 * FuelModule.provideCarWashTransactionService. get() resolves the FuelApi from its provider on
 * each call and delegates to the static provide.
 */
package app.di3;

import app.fuel2.CarWashTransactionService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideCarWashTransactionServiceFactory implements Factory<CarWashTransactionService> {
  public final FuelModule module;
  public final Provider<FuelApi> fuelApiProvider;

  public FuelModule_ProvideCarWashTransactionServiceFactory(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    this.module = module;
    this.fuelApiProvider = fuelApiProvider;
  }

  @Override
  public CarWashTransactionService get() {
    // No instance is remembered between calls, so two get() calls make two module calls; reuse of
    // one instance is not done in this class.
    return provide(module, fuelApiProvider.get());
  }

  public static FuelModule_ProvideCarWashTransactionServiceFactory create(FuelModule module, Provider<FuelApi> fuelApiProvider) {
    return new FuelModule_ProvideCarWashTransactionServiceFactory(module, fuelApiProvider);
  }

  /**
   * Builds the CarWashTransactionService from FuelApi; the module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static CarWashTransactionService provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashTransactionService(fuelApi));
  }
}
