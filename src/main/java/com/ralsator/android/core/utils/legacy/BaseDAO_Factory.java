/*
 * Supplies BaseDAO objects. get pulls an SESharedPreferences from the provider stored at
 * construction and passes it to newInstance, which only calls the BaseDAO constructor, so each get
 * call produces a new BaseDAO.
 */
package com.ralsator.android.core.utils.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDAO_Factory implements Factory<BaseDAO> {
    private final Provider<SESharedPreferences> prefsProvider;

    public BaseDAO_Factory(Provider<SESharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    public static BaseDAO_Factory create(Provider<SESharedPreferences> provider) {
        return new BaseDAO_Factory(provider);
    }

    public static BaseDAO newInstance(SESharedPreferences sESharedPreferences) {
        return new BaseDAO(sESharedPreferences);
    }

    @Override
    public BaseDAO get() {
        return newInstance(this.prefsProvider.get());
    }
}
