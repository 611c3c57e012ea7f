/*
 * Creates Security2FAUtil objects that depend on SESharedPreferences. The provider stored by
 * create or the constructor is queried on every get call. The result goes to newInstance, which
 * just calls the Security2FAUtil constructor and returns a new object.
 */
package com.ralsator.android.core.utils.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Security2FAUtil_Factory implements Factory<Security2FAUtil> {
    private final Provider<SESharedPreferences> prefsProvider;

    public Security2FAUtil_Factory(Provider<SESharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    public static Security2FAUtil_Factory create(Provider<SESharedPreferences> provider) {
        return new Security2FAUtil_Factory(provider);
    }

    public static Security2FAUtil newInstance(SESharedPreferences sESharedPreferences) {
        return new Security2FAUtil(sESharedPreferences);
    }

    @Override
    public Security2FAUtil get() {
        return newInstance(this.prefsProvider.get());
    }
}
