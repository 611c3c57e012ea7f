/*
 * Supplies a FuelEventTrackingManager from FuelModule.provideFuelEventTrackingManager, which takes
 * no arguments. The factory therefore holds only the module, and get() calls straight through to
 * the static provide.
 */
package app.di3;

import app.fuel.FuelEventTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuelModule_ProvideFuelEventTrackingManagerFactory implements Factory<FuelEventTrackingManager> {
  public final FuelModule module;

  public FuelModule_ProvideFuelEventTrackingManagerFactory(FuelModule module) {
    this.module = module;
  }

  @Override
  public FuelEventTrackingManager get() {
    // Calls the module on every get(); a null result becomes a NullPointerException in provide.
    return provide(module);
  }

  public static FuelModule_ProvideFuelEventTrackingManagerFactory create(FuelModule module) {
    return new FuelModule_ProvideFuelEventTrackingManagerFactory(module);
  }

  /**
   * Takes no dependency except the module, so this provider can run first.
   */
  public static FuelEventTrackingManager provide(FuelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelEventTrackingManager());
  }
}
