package app.garretec.autoreload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoReloadViewModelKeyProvider implements
        Factory<String> {

    public static String getName() {
        // The name goes through the non-null check before it is returned.
        return Preconditions.checkNotNull(AutoReloadViewModelName.getName());
    }
}
