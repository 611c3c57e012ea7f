/*
 * Builds BaseAnalyticsManager objects: get asks the stored Context provider for a Context on each
 * call and passes it to newInstance, which only calls the constructor; callers already holding a
 * Context can call newInstance directly.
 */
package com.ralsator.android.core.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAnalyticsManager_Factory implements Factory<BaseAnalyticsManager> {
    private final Provider<Context> contextProvider;

    public BaseAnalyticsManager_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static BaseAnalyticsManager_Factory create(Provider<Context> provider) {
        return new BaseAnalyticsManager_Factory(provider);
    }

    public static BaseAnalyticsManager newInstance(Context context) {
        return new BaseAnalyticsManager(context);
    }

    @Override
    public BaseAnalyticsManager get() {
        return newInstance(this.contextProvider.get());
    }
}
