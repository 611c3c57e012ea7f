/*
 * Returns the fully qualified AccountsUserFrameworkViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class AccountsUserFrameworkViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.AccountsUserFrameworkViewModel";
  }
}
