package app.account.viewmodel;

/**
 * Adds no logic of its own: the result is eu.i_2.d of EmailUpdateViewModelName's literal.
 */
public final class EmailUpdateViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(EmailUpdateViewModelName.getClassName());
  }
}
