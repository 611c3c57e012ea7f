/*
 * Supplies a CarWashTransactionRepository2 built by FuelModule.provideCarWashTransactionRepository
 * from a CarWashTransactionService. get() pulls the service from its provider at call time and
 * delegates to the static provide, which checks the module's result for null.
 */
package app.di3;

import app.fuel2.CarWashTransactionService;
import fuel.repository.CarWashTransactionRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideCarWashTransactionRepositoryFactory implements Factory<CarWashTransactionRepository2> {
  public final FuelModule module;
  /**
   * Kept as a provider rather than a service, so building this factory does not build the service.
   */
  public final Provider<CarWashTransactionService> carWashTransactionServiceProvider;

  public FuelModule_ProvideCarWashTransactionRepositoryFactory(FuelModule module, Provider<CarWashTransactionService> carWashTransactionServiceProvider) {
    this.module = module;
    this.carWashTransactionServiceProvider = carWashTransactionServiceProvider;
  }

  @Override
  public CarWashTransactionRepository2 get() {
    return provide(module, carWashTransactionServiceProvider.get());
  }

  public static FuelModule_ProvideCarWashTransactionRepositoryFactory create(FuelModule module, Provider<CarWashTransactionService> carWashTransactionServiceProvider) {
    return new FuelModule_ProvideCarWashTransactionRepositoryFactory(module, carWashTransactionServiceProvider);
  }

  public static CarWashTransactionRepository2 provide(FuelModule instance,
      CarWashTransactionService carWashTransactionService) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashTransactionRepository(carWashTransactionService));
  }
}
