/*
 * Returns the fully qualified TransactionHistoryDetailsViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class TransactionHistoryDetailsViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel";
  }
}
