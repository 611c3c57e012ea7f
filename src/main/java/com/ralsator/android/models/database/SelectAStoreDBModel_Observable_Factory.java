/*
 * Dagger factory that supplies SelectAStoreDBModel.Observable instances. One factory object is
 * shared, created by the holder class on the first create() call, while each get() or
 * newInstance() call returns a new Observable.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class SelectAStoreDBModel_Observable_Factory implements Factory<SelectAStoreDBModel.Observable> {

    private static final class InstanceHolder {
        private static final SelectAStoreDBModel_Observable_Factory INSTANCE = new SelectAStoreDBModel_Observable_Factory();
    }

    @Override
    public SelectAStoreDBModel.Observable get() {
        return newInstance();
    }

    public static SelectAStoreDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectAStoreDBModel.Observable newInstance() {
        return new SelectAStoreDBModel.Observable();
    }
}
