/*
 * Dagger factory for FuelPumpReservationDBModel.Observable. Each get() or newInstance() call
 * constructs a separate holder, so no two callers receive the same one.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FuelPumpReservationDBModel_Observable_Factory implements Factory<FuelPumpReservationDBModel.Observable> {
    @Override
    public FuelPumpReservationDBModel.Observable get() {
        return newInstance();
    }

    public static FuelPumpReservationDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FuelPumpReservationDBModel.Observable newInstance() {
        return new FuelPumpReservationDBModel.Observable();
    }

    /**
     * The JVM initializes this holder class on the first create() call, so exactly one factory is
     * built and shared.
     */
    private static final class InstanceHolder {
        private static final FuelPumpReservationDBModel_Observable_Factory INSTANCE = new FuelPumpReservationDBModel_Observable_Factory();
    }
}
