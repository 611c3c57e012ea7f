package app.fuel3;

public final class FuelPaymentSelectionViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelPaymentSelectionViewModelName#className()}.
   */
  public static String tag() {
    // Any edit to the class-name string changes the resulting tag.
    return eu.i_2.d(FuelPaymentSelectionViewModelName.className());
  }
}
