/*
 * Dagger factory for FuelPriceLockDBModel.Observable. get() delegates to newInstance(), which
 * builds a new holder each time.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FuelPriceLockDBModel_Observable_Factory implements Factory<FuelPriceLockDBModel.Observable> {
    @Override
    public FuelPriceLockDBModel.Observable get() {
        return newInstance();
    }

    public static FuelPriceLockDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FuelPriceLockDBModel.Observable newInstance() {
        return new FuelPriceLockDBModel.Observable();
    }

    /**
     * The JVM initializes this holder only on the first create() call, so one lazily built factory
     * serves every caller.
     */
    private static final class InstanceHolder {
        private static final FuelPriceLockDBModel_Observable_Factory INSTANCE = new FuelPriceLockDBModel_Observable_Factory();
    }
}
