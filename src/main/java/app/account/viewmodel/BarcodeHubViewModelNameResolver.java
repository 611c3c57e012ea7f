package app.account.viewmodel;

/**
 * Passes BarcodeHubViewModelName's literal through eu.i_2.d and returns whatever that call gives
 * back.
 */
public final class BarcodeHubViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(BarcodeHubViewModelName.getClassName());
  }
}
