/*
 * Dagger factory for FuelCancelTransactionDBModel.Observable. Every get() or newInstance() call
 * builds a new holder that already contains an empty model.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FuelCancelTransactionDBModel_Observable_Factory implements Factory<FuelCancelTransactionDBModel.Observable> {
    @Override
    public FuelCancelTransactionDBModel.Observable get() {
        return newInstance();
    }

    public static FuelCancelTransactionDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FuelCancelTransactionDBModel.Observable newInstance() {
        return new FuelCancelTransactionDBModel.Observable();
    }

    /**
     * The JVM initializes this holder on the first create() call, so one factory is built lazily
     * and then returned to every caller.
     */
    private static final class InstanceHolder {
        private static final FuelCancelTransactionDBModel_Observable_Factory INSTANCE = new FuelCancelTransactionDBModel_Observable_Factory();
    }
}
