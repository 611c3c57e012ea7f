/*
 * Dagger factory whose get() and static tag() both return the fixed class name string from
 * CarWashTransactionViewModelName.
 */
package app.fuel3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarWashTransactionViewModelTag implements Factory<String> {
  @Override
  public String get() {
    return tag();
  }

  /**
   * Proxies {@link CarWashTransactionViewModelName#className()}.
   */
  public static String tag() {
    // Dagger's check throws if the name is null and otherwise passes it through.
    return Preconditions.checkNotNullFromProvides(CarWashTransactionViewModelName.className());
  }
}
