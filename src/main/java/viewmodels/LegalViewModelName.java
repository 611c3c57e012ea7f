/*
 * Supplies the fully qualified class name of the legal view model.
 */
package viewmodels;

public final class LegalViewModelName {
    public static String getClassName() {
        return "com.ralsator.android.dashboard.viewmodel.LegalViewModel";
    }
}
