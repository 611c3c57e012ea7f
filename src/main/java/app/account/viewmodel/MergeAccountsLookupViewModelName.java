/*
 * Supplies the fully qualified MergeAccountsLookupViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class MergeAccountsLookupViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel";
  }
}
