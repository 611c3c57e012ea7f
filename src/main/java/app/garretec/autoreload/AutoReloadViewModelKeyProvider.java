package app.garretec.autoreload;

import inject.Factory;
import inject.NonNullChecks;

public final class AutoReloadViewModelKeyProvider implements
        Factory<String> {

    public static String getName() {
        // The name goes through the non-null check before it is returned.
        return NonNullChecks.checkNotNull(AutoReloadViewModelName.getName());
    }
}
