/*
 * Supplies the AutoReloadViewModel class name as a Dagger string factory; checkNotNull throws if
 * the name is null.
 */
package app.garretec.autoreload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoReloadViewModelKeyProvider implements
        Factory<String> {

    @Override
    public String get() {
        return getName();
    }

    public static String getName() {
        return Preconditions.checkNotNull(AutoReloadViewModelName.getName());
    }
}
