package app.fuel3;

public final class FuelPriceLockViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelPriceLockViewModelName#className()}.
   */
  public static String tag() {
    // The tag is computed from the class-name string above.
    return eu.i_2.d(FuelPriceLockViewModelName.className());
  }
}
