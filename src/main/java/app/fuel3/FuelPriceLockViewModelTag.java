/*
 * Dagger factory whose get() and static tag() both return the fixed class name string from
 * FuelPriceLockViewModelName.
 */
package app.fuel3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuelPriceLockViewModelTag implements Factory<String> {
  @Override
  public String get() {
    return tag();
  }

  /**
   * Proxies {@link FuelPriceLockViewModelName#className()}.
   */
  public static String tag() {
    // Dagger's check throws on a null name and otherwise passes it through.
    return Preconditions.checkNotNullFromProvides(FuelPriceLockViewModelName.className());
  }
}
