/*
 * Creates OAuthTokenDAO objects backed by an SESharedPreferences. get resolves the preferences
 * through the stored provider when it is called, not when the factory is built, then calls
 * newInstance, which wraps the constructor. Each call returns a new OAuthTokenDAO.
 */
package com.ralsator.android.core.utils.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthTokenDAO_Factory implements Factory<OAuthTokenDAO> {
    private final Provider<SESharedPreferences> prefsProvider;

    public OAuthTokenDAO_Factory(Provider<SESharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    public static OAuthTokenDAO_Factory create(Provider<SESharedPreferences> provider) {
        return new OAuthTokenDAO_Factory(provider);
    }

    public static OAuthTokenDAO newInstance(SESharedPreferences sESharedPreferences) {
        return new OAuthTokenDAO(sESharedPreferences);
    }

    @Override
    public OAuthTokenDAO get() {
        return newInstance(this.prefsProvider.get());
    }
}
