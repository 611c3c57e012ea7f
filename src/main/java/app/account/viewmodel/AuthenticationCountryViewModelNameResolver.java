package app.account.viewmodel;

/**
 * Adds no logic of its own; the result is eu.i_2.d of AuthenticationCountryViewModelName's
 * literal.
 */
public final class AuthenticationCountryViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(AuthenticationCountryViewModelName.getClassName());
  }
}
