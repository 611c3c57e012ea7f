/*
 * Returns the fully qualified MyPhoneNumberUserFrameworkViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class MyPhoneNumberUserFrameworkViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel";
  }
}
