package app.di3;

import app.cache4.CarWashCacheImpl;
import app.fuel.cache.CarWashCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestAccountProvider implements Factory<CarWashCache> {
  /**
   * Static, so a caller needs only the module, not an instance of this class.
   */
  public static CarWashCache provide(FuelModule instance,
      CarWashCacheImpl cache) {
    // The cache implementation goes to the module, and the module's result passes through
    // Preconditions.d.
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashLocalDataSource(cache));
  }
}
