package app.di3;

import app.fuel.FuelEventTrackingManager;

public final class WalletStateProvider implements eu.e_2<FuelEventTrackingManager> {
  /**
   * Takes no dependency except the module, so this provider can run first.
   */
  public static FuelEventTrackingManager provide(FuelModule instance) {
    return eu.i_2.d(instance.provideLocationRepository());
  }
}
