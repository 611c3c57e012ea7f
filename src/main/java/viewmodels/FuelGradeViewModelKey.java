/*
 * Returns the fuel grade view model's class name as its key, and throws on null.
 */
package viewmodels;

import dagger.internal.Preconditions;

public final class FuelGradeViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNull(FuelGradeViewModelName.getClassName());
    }
}
