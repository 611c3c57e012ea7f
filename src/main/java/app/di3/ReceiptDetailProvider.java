package app.di3;

import app.fuel2.FuelTransactionService;
import fuel.repository.FuelTransactionRepository;

public final class ReceiptDetailProvider implements eu.e_2<FuelTransactionRepository> {
  public static FuelTransactionRepository provide(FuelModule instance,
      FuelTransactionService fuelTransactionService) {
    return eu.i_2.d(instance.provideMobileDeviceRepository(fuelTransactionService));
  }
}
