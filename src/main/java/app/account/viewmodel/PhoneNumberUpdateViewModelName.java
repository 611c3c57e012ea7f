/*
 * Returns the fully qualified PhoneNumberUpdateViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class PhoneNumberUpdateViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel";
  }
}
