package app.account.viewmodel;

/**
 * The result is eu.i_2.d applied to WelcomeScreenViewModelName's literal, with nothing added here.
 */
public final class WelcomeScreenViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(WelcomeScreenViewModelName.getClassName());
  }
}
