package app.account.viewmodel;

/**
 * Passes EmailUserFrameworkViewModelName's literal through eu.i_2.d and returns whatever that call
 * gives back.
 */
public final class EmailUserFrameworkViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(EmailUserFrameworkViewModelName.getClassName());
  }
}
