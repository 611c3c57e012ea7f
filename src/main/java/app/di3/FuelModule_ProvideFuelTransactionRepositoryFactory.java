/*
 * Supplies a FuelTransactionRepository built by FuelModule.provideFuelTransactionRepository from a
 * FuelTransactionService. get() resolves the service from its provider on each call and delegates
 * to the static provide, which rejects a null result from the module.
 */
package app.di3;

import app.fuel2.FuelTransactionService;
import fuel.repository.FuelTransactionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelTransactionRepositoryFactory implements Factory<FuelTransactionRepository> {
  public final FuelModule module;
  /**
   * Held unresolved, so the service is built only when get() runs, not when the factory is
   * created.
   */
  public final Provider<FuelTransactionService> fuelTransactionServiceProvider;

  public FuelModule_ProvideFuelTransactionRepositoryFactory(FuelModule module, Provider<FuelTransactionService> fuelTransactionServiceProvider) {
    this.module = module;
    this.fuelTransactionServiceProvider = fuelTransactionServiceProvider;
  }

  @Override
  public FuelTransactionRepository get() {
    return provide(module, fuelTransactionServiceProvider.get());
  }

  public static FuelModule_ProvideFuelTransactionRepositoryFactory create(FuelModule module, Provider<FuelTransactionService> fuelTransactionServiceProvider) {
    return new FuelModule_ProvideFuelTransactionRepositoryFactory(module, fuelTransactionServiceProvider);
  }

  public static FuelTransactionRepository provide(FuelModule instance,
      FuelTransactionService fuelTransactionService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelTransactionRepository(fuelTransactionService));
  }
}
