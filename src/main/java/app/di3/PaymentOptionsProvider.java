package app.di3;

import app.fuel2.CarWashTransactionService;
import fuel.FuelApi;

public final class PaymentOptionsProvider implements eu.e_2<CarWashTransactionService> {
  /**
   * Builds the CarWashTransactionService from FuelApi; the module's result goes through eu.i_2.d.
   */
  public static CarWashTransactionService provide(FuelModule instance, FuelApi fuelApi) {
    return eu.i_2.d(instance.provideFuelDealsRemoteDataSourceInterface(fuelApi));
  }
}
