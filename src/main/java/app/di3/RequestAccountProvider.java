package app.di3;

import app.cache4.CarWashCacheImpl;
import app.fuel.cache.CarWashCache;

public final class RequestAccountProvider implements eu.e_2<CarWashCache> {
  /**
   * Static, so a caller needs only the module, not an instance of this class.
   */
  public static CarWashCache provide(FuelModule instance,
      CarWashCacheImpl cache) {
    // The cache implementation goes to the module, and the module's result passes through
    // eu.i_2.d.
    return eu.i_2.d(instance.provideCarWashLocalDataSource(cache));
  }
}
