package app.fuel3;

public final class FuelHubViewModelTag implements eu.e_2<String> {
  /**
   * Proxies {@link FuelHubViewModelName#className()}.
   */
  public static String tag() {
    // The tag is derived from the class-name string, so it changes with it.
    return eu.i_2.d(FuelHubViewModelName.className());
  }
}
