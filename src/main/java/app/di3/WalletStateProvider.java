package app.di3;

import app.fuel.FuelEventTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletStateProvider implements Factory<FuelEventTrackingManager> {
  /**
   * Takes no dependency except the module, so this provider can run first.
   */
  public static FuelEventTrackingManager provide(FuelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository());
  }
}
