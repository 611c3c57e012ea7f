package app.account.viewmodel;

/**
 * Returns whatever eu.i_2.d gives for EmailPasswordViewModelName's literal, with nothing added.
 */
public final class EmailPasswordViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(EmailPasswordViewModelName.getClassName());
  }
}
