package app.account.viewmodel;

/**
 * Adds nothing of its own: the result is eu.i_2.d of CountryUpdateViewModelName's literal.
 */
public final class CountryUpdateViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(CountryUpdateViewModelName.getClassName());
  }
}
