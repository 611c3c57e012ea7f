package app.account.viewmodel;

/**
 * The result is eu.i_2.d applied to the literal from TransactionHistoryViewModelName, with nothing
 * added.
 */
public final class TransactionHistoryViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(TransactionHistoryViewModelName.getClassName());
  }
}
