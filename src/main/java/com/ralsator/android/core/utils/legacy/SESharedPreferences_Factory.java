/*
 * Creates SESharedPreferences objects on top of an ObscuredPreferencesProvider, which is resolved
 * through a provider only when get runs. Each get call yields a new SESharedPreferences. Whether
 * the wrapped ObscuredPreferencesProvider is shared across calls depends on the provider passed to
 * create.
 */
package com.ralsator.android.core.utils.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SESharedPreferences_Factory implements Factory<SESharedPreferences> {
    private final Provider<ObscuredPreferencesProvider> prefsProvider;

    public SESharedPreferences_Factory(Provider<ObscuredPreferencesProvider> provider) {
        this.prefsProvider = provider;
    }

    public static SESharedPreferences_Factory create(Provider<ObscuredPreferencesProvider> provider) {
        return new SESharedPreferences_Factory(provider);
    }

    public static SESharedPreferences newInstance(ObscuredPreferencesProvider obscuredPreferencesProvider) {
        return new SESharedPreferences(obscuredPreferencesProvider);
    }

    @Override
    public SESharedPreferences get() {
        return newInstance(this.prefsProvider.get());
    }
}
