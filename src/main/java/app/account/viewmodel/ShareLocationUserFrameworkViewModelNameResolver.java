package app.account.viewmodel;

/**
 * The result depends only on ShareLocationUserFrameworkViewModelName's literal passed through
 * eu.i_2.d.
 */
public final class ShareLocationUserFrameworkViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(ShareLocationUserFrameworkViewModelName.getClassName());
  }
}
