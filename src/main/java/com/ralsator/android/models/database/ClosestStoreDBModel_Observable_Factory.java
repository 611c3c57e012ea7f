/*
 * Lets Dagger create ClosestStoreDBModel.Observable objects, each starting with an empty
 * ClosestStoreDBModel. create returns one shared factory from a lazy holder class, and get makes a
 * new Observable per call.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class ClosestStoreDBModel_Observable_Factory implements Factory<ClosestStoreDBModel.Observable> {
    private static final class InstanceHolder {
        private static final ClosestStoreDBModel_Observable_Factory INSTANCE = new ClosestStoreDBModel_Observable_Factory();
    }

    public static ClosestStoreDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ClosestStoreDBModel.Observable get() {
        return newInstance();
    }

    public static ClosestStoreDBModel.Observable newInstance() {
        return new ClosestStoreDBModel.Observable();
    }
}
