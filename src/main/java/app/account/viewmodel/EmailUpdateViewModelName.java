/*
 * Supplies the fully qualified EmailUpdateViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class EmailUpdateViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel";
  }
}
