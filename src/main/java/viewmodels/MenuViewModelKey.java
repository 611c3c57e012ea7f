/*
 * Returns the menu view model's class name as its key, and throws on null.
 */
package viewmodels;

import dagger.internal.Preconditions;

public final class MenuViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNull(MenuViewModelName.getClassName());
    }
}
