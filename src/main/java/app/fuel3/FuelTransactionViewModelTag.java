package app.fuel3;

public final class FuelTransactionViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelTransactionViewModelName#className()}.
   */
  public static String tag() {
    // Derived from the class-name string; both change together.
    return eu.i_2.d(FuelTransactionViewModelName.className());
  }
}
