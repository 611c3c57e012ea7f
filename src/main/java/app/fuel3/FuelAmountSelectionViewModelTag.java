package app.fuel3;

public final class FuelAmountSelectionViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelAmountSelectionViewModelName#className()}.
   */
  public static String tag() {
    // Changing the class-name string also changes the tag returned here.
    return eu.i_2.d(FuelAmountSelectionViewModelName.className());
  }
}
