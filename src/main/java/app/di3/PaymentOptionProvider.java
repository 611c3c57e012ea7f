package app.di3;

import app.fuel2.CarWashTransactionService;
import fuel.repository.CarWashTransactionRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOptionProvider implements Factory<CarWashTransactionRepository2> {
  public static CarWashTransactionRepository2 provide(FuelModule instance,
      CarWashTransactionService carWashTransactionService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsRepositoryInterface(carWashTransactionService));
  }
}
