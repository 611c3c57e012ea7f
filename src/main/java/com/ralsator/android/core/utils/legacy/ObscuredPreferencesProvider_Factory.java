/*
 * Creates ObscuredPreferencesProvider objects from the Application. The factory holds only a
 * provider: get asks it for the Application when called and passes the result to newInstance,
 * which calls the constructor. newInstance is static, so a caller that already has an Application
 * can skip the provider.
 */
package com.ralsator.android.core.utils.legacy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObscuredPreferencesProvider_Factory implements Factory<ObscuredPreferencesProvider> {
    private final Provider<Application> applicationProvider;

    public ObscuredPreferencesProvider_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static ObscuredPreferencesProvider_Factory create(Provider<Application> provider) {
        return new ObscuredPreferencesProvider_Factory(provider);
    }

    public static ObscuredPreferencesProvider newInstance(Application application) {
        return new ObscuredPreferencesProvider(application);
    }

    @Override
    public ObscuredPreferencesProvider get() {
        return newInstance(this.applicationProvider.get());
    }
}
