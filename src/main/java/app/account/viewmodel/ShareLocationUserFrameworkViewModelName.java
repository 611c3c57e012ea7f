/*
 * Returns the fully qualified ShareLocationUserFrameworkViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class ShareLocationUserFrameworkViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel";
  }
}
