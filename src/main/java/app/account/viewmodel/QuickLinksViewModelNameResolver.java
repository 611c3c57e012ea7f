package app.account.viewmodel;

/**
 * The result is eu.i_2.d applied to QuickLinksViewModelName's literal, with nothing added.
 */
public final class QuickLinksViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(QuickLinksViewModelName.getClassName());
  }
}
