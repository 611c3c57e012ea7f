package app.di3;

import app.fuel2.FuelTransactionService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptProvider implements Factory<FuelTransactionService> {
  /**
   * Builds the FuelTransactionService from FuelApi through the module.
   */
  public static FuelTransactionService provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileDeviceRemoteDataSource(fuelApi));
  }
}
