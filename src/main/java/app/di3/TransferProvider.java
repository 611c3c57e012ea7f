package app.di3;

import app.fuel.cache.CarWashCache;
import app.fuel2.CarWashRemoteSource;
import fuel.repository.CarWashRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferProvider implements Factory<CarWashRepository> {
  public static CarWashRepository provide(FuelModule instance,
      CarWashRemoteSource carWashRemoteSource, CarWashCache carWashCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashRepository(carWashRemoteSource, carWashCache));
  }
}
