/*
 * Dagger factory for FuelTransactionDBModel.Observable. get() and newInstance() each build a new
 * holder that starts with an empty model.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FuelTransactionDBModel_Observable_Factory implements Factory<FuelTransactionDBModel.Observable> {
    @Override
    public FuelTransactionDBModel.Observable get() {
        return newInstance();
    }

    public static FuelTransactionDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FuelTransactionDBModel.Observable newInstance() {
        return new FuelTransactionDBModel.Observable();
    }

    /**
     * The JVM initializes this holder on the first create() call, giving one lazily built, shared
     * factory.
     */
    private static final class InstanceHolder {
        private static final FuelTransactionDBModel_Observable_Factory INSTANCE = new FuelTransactionDBModel_Observable_Factory();
    }
}
