package app.fuel3;

public final class FuelBuyCarWashViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelBuyCarWashViewModelName#className()}.
   */
  public static String tag() {
    // The tag follows the class-name string; edit them together.
    return eu.i_2.d(FuelBuyCarWashViewModelName.className());
  }
}
