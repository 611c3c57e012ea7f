/*
 * Returns the legal view model's class name as its key, and throws on null.
 */
package viewmodels;

import dagger.internal.Preconditions;

public final class LegalViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNull(LegalViewModelName.getClassName());
    }
}
