/*
 * Dagger factory that supplies ServicesDBModel.Observable instances. The factory is one lazily
 * created shared object returned by create(), and every get() or newInstance() call builds a new
 * Observable.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class ServicesDBModel_Observable_Factory implements Factory<ServicesDBModel.Observable> {

    private static final class InstanceHolder {
        private static final ServicesDBModel_Observable_Factory INSTANCE = new ServicesDBModel_Observable_Factory();
    }

    @Override
    public ServicesDBModel.Observable get() {
        return newInstance();
    }

    public static ServicesDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServicesDBModel.Observable newInstance() {
        return new ServicesDBModel.Observable();
    }
}
