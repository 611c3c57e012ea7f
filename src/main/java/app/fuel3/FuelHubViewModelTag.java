/*
 * Dagger factory whose get() and static tag() both return the fixed class name string from
 * FuelHubViewModelName.
 */
package app.fuel3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuelHubViewModelTag implements Factory<String> {
  @Override
  public String get() {
    return tag();
  }

  /**
   * Proxies {@link FuelHubViewModelName#className()}.
   */
  public static String tag() {
    // Dagger's check throws on a null name and otherwise passes it through.
    return Preconditions.checkNotNullFromProvides(FuelHubViewModelName.className());
  }
}
