package app.di3;

import app.fuel2.CarWashTransactionService;
import fuel.repository.CarWashTransactionRepository2;

public final class PaymentOptionProvider implements eu.e_2<CarWashTransactionRepository2> {
  public static CarWashTransactionRepository2 provide(FuelModule instance,
      CarWashTransactionService carWashTransactionService) {
    return eu.i_2.d(instance.provideFuelDealsRepositoryInterface(carWashTransactionService));
  }
}
