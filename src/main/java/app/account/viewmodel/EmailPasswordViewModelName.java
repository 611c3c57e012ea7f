/*
 * Returns the fully qualified EmailPasswordViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class EmailPasswordViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel";
  }
}
