/*
 * Supplies the fully qualified BarcodeHubViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class BarcodeHubViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel";
  }
}
