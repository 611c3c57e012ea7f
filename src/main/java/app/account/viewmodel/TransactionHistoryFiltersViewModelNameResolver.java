package app.account.viewmodel;

/**
 * The result depends only on TransactionHistoryFiltersViewModelName's literal passed through
 * eu.i_2.d.
 */
public final class TransactionHistoryFiltersViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(TransactionHistoryFiltersViewModelName.getClassName());
  }
}
