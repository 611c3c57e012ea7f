/*
 * Returns the fully qualified CountryUpdateViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class CountryUpdateViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel";
  }
}
