/*
 * Returns the fully qualified QuickLinksViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class QuickLinksViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.QuickLinksViewModel";
  }
}
