/*
 * Holds the view model's fully qualified class name as a string.
 */
package app.garretec.autoreload;

public final class AutoReloadViewModelName {

    public static String getName() {
        return "com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadViewModel";
    }
}
