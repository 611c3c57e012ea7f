/*
 * Returns the fully qualified NameUpdateViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class NameUpdateViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.NameUpdateViewModel";
  }
}
