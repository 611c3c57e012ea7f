package app.di3;

import app.fuel.FuelEventTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletStateProvider implements Factory<FuelEventTrackingManager> {
  public final FuelModule module;

  public WalletStateProvider(FuelModule module) {
    this.module = module;
  }

  @Override
  public FuelEventTrackingManager get() {
    return provide(module);
  }

  public static WalletStateProvider create(FuelModule module) {
    return new WalletStateProvider(module);
  }

  /**
   * Takes no dependency except the module, so this provider can run first.
   */
  public static FuelEventTrackingManager provide(FuelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository());
  }
}
