/*
 * Supplies the fully qualified PhoneOTPVerificationViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class PhoneOtpVerificationViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel";
  }
}
