package app.account.viewmodel;

/**
 * The result is eu.i_2.d applied to TransactionHistoryDetailsViewModelName's literal, with nothing
 * added.
 */
public final class TransactionHistoryDetailsViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(TransactionHistoryDetailsViewModelName.getClassName());
  }
}
