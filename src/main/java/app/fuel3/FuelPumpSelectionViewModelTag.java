package app.fuel3;

public final class FuelPumpSelectionViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelPumpSelectionViewModelName#className()}.
   */
  public static String tag() {
    // The tag depends on the class-name string and changes with it.
    return eu.i_2.d(FuelPumpSelectionViewModelName.className());
  }
}
