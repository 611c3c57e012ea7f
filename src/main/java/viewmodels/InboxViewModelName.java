/*
 * Supplies the fully qualified class name of the inbox view model.
 */
package viewmodels;

public final class InboxViewModelName {
    public static String getClassName() {
        return "com.ralsator.android.dashboard.viewmodel.InboxViewModel";
    }
}
