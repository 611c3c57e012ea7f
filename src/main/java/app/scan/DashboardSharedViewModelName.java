/*
 * Returns a constant string holding one fully qualified view model class name.
 */
package app.scan;

public final class DashboardSharedViewModelName {
  public static String className() {
    return "com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel";
  }
}
