/*
 * Supplies the fully qualified class name of the age preference view model.
 */
package viewmodels;

public final class AgePreferenceViewModelName {
    public static String getClassName() {
        return "com.ralsator.android.dashboard.viewmodel.AgePreferenceViewModel";
    }
}
