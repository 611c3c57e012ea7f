package app.di3;

import app.fuel2.FuelTransactionService;
import fuel.FuelApi;

public final class ReceiptProvider implements eu.e_2<FuelTransactionService> {
  /**
   * Builds the FuelTransactionService from FuelApi through the module.
   */
  public static FuelTransactionService provide(FuelModule instance, FuelApi fuelApi) {
    return eu.i_2.d(instance.provideMobileDeviceRemoteDataSource(fuelApi));
  }
}
