/*
 * Dagger factory for FuelHubDBModel.Observable. get() and newInstance() construct a new holder on
 * every call, with no caching.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FuelHubDBModel_Observable_Factory implements Factory<FuelHubDBModel.Observable> {
    @Override
    public FuelHubDBModel.Observable get() {
        return newInstance();
    }

    public static FuelHubDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FuelHubDBModel.Observable newInstance() {
        return new FuelHubDBModel.Observable();
    }

    /**
     * The JVM initializes this holder when create() first runs, so a single factory is shared.
     */
    private static final class InstanceHolder {
        private static final FuelHubDBModel_Observable_Factory INSTANCE = new FuelHubDBModel_Observable_Factory();
    }
}
