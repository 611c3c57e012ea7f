/*
 * Dagger factory that supplies StoresDBModel.Observable instances. create() returns one shared
 * factory, made by the holder class on first use, and get() delegates to newInstance(), which
 * builds a new Observable each time.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class StoresDBModel_Observable_Factory implements Factory<StoresDBModel.Observable> {

    private static final class InstanceHolder {
        private static final StoresDBModel_Observable_Factory INSTANCE = new StoresDBModel_Observable_Factory();
    }

    @Override
    public StoresDBModel.Observable get() {
        return newInstance();
    }

    public static StoresDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoresDBModel.Observable newInstance() {
        return new StoresDBModel.Observable();
    }
}
