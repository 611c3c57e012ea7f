package app.account.viewmodel;

/**
 * Returns whatever eu.i_2.d gives for MergeAccountsLookupViewModelName's literal, with nothing
 * added.
 */
public final class MergeAccountsLookupViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(MergeAccountsLookupViewModelName.getClassName());
  }
}
