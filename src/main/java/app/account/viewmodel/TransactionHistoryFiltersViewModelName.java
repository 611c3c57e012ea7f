/*
 * Supplies the fully qualified TransactionHistoryFiltersViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class TransactionHistoryFiltersViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.TransactionHistoryFiltersViewModel";
  }
}
