package app.di3;

import app.fuel2.CarWashTransactionService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOptionsProvider implements Factory<CarWashTransactionService> {
  /**
   * Builds the CarWashTransactionService from FuelApi; the module's result goes through Preconditions.d.
   */
  public static CarWashTransactionService provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsRemoteDataSourceInterface(fuelApi));
  }
}
