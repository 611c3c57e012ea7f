/*
 * Supplies the fully qualified OtpUserFrameworkViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class OtpUserFrameworkViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel";
  }
}
