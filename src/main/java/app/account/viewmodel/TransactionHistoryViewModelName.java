/*
 * Returns the fully qualified TransactionHistoryViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class TransactionHistoryViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel";
  }
}
