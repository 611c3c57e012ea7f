package app.account.viewmodel;

/**
 * Adds nothing of its own: the result is eu.i_2.d applied to NameUpdateViewModelName's literal.
 */
public final class NameUpdateViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(NameUpdateViewModelName.getClassName());
  }
}
