/*
 * Dagger factory whose get() and static tag() both return the fixed class name string from
 * FuelAmountSelectionViewModelName.
 */
package app.fuel3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuelAmountSelectionViewModelTag implements Factory<String> {
  @Override
  public String get() {
    return tag();
  }

  /**
   * Proxies {@link FuelAmountSelectionViewModelName#className()}.
   */
  public static String tag() {
    // Dagger's check throws if the name is null and otherwise passes it through.
    return Preconditions.checkNotNullFromProvides(FuelAmountSelectionViewModelName.className());
  }
}
