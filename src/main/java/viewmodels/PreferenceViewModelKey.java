/*
 * Returns the preference view model's class name as its key, and throws on null.
 */
package viewmodels;

import dagger.internal.Preconditions;

public final class PreferenceViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNull(PreferenceViewModelName.getClassName());
    }
}
