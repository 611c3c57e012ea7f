/*
 * Returns the fully qualified AuthenticationCountryViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class AuthenticationCountryViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel";
  }
}
