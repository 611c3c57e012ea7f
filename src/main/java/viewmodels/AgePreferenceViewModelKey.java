package viewmodels;

import di.Factory;

import di.NonNullChecks;

public final class AgePreferenceViewModelKey implements Factory<String> {
    public static String getKey() {
        // Key for this view model: the class name, passed through checkNotNull.
        return NonNullChecks.checkNotNull(AgePreferenceViewModelName.getClassName());
    }
}
