/*
 * Supplies the fully qualified class name of the security view model.
 */
package viewmodels;

public final class SecurityViewModelName {
    public static String getClassName() {
        return "com.ralsator.android.dashboard.viewmodel.SecurityViewModel";
    }
}
