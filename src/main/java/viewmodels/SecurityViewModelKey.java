package viewmodels;

import di.Factory;

import di.NonNullChecks;

public final class SecurityViewModelKey implements Factory<String> {
    public static String getKey() {
        // Key for this view model: the class name, passed through checkNotNull.
        return NonNullChecks.checkNotNull(SecurityViewModelName.getClassName());
    }
}
