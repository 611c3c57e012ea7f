package app.di3;

import app.fuel.cache.CarWashCache;
import app.fuel2.CarWashRemoteSource;
import fuel.repository.CarWashRepository;

public final class TransferProvider implements eu.e_2<CarWashRepository> {
  public static CarWashRepository provide(FuelModule instance,
      CarWashRemoteSource carWashRemoteSource, CarWashCache carWashCache) {
    return eu.i_2.d(instance.provideCarWashRepository(carWashRemoteSource, carWashCache));
  }
}
