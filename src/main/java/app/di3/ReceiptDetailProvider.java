package app.di3;

import app.fuel2.FuelTransactionService;
import fuel.repository.FuelTransactionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptDetailProvider implements Factory<FuelTransactionRepository> {
  public static FuelTransactionRepository provide(FuelModule instance,
      FuelTransactionService fuelTransactionService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileDeviceRepository(fuelTransactionService));
  }
}
