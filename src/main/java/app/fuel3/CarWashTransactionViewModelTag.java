package app.fuel3;

public final class CarWashTransactionViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link CarWashTransactionViewModelName#className()}.
   */
  public static String tag() {
    // The tag is derived from the name string; editing that string changes it.
    return eu.i_2.d(CarWashTransactionViewModelName.className());
  }
}
