/*
 * Returns the security view model's class name as its key, and throws on null.
 */
package viewmodels;

import dagger.internal.Preconditions;

public final class SecurityViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNull(SecurityViewModelName.getClassName());
    }
}
