/*
 * Supplies the fully qualified EmailOTPVerificationViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class EmailOtpVerificationViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel";
  }
}
