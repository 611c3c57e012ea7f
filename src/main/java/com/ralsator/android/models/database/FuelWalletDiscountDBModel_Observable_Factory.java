/*
 * Dagger factory for FuelWalletDiscountDBModel.Observable. Both get() and newInstance() construct
 * a new holder on every call, so nothing is reused between callers.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FuelWalletDiscountDBModel_Observable_Factory implements Factory<FuelWalletDiscountDBModel.Observable> {
    @Override
    public FuelWalletDiscountDBModel.Observable get() {
        return newInstance();
    }

    public static FuelWalletDiscountDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FuelWalletDiscountDBModel.Observable newInstance() {
        return new FuelWalletDiscountDBModel.Observable();
    }

    /**
     * The JVM initializes this holder on the first create() call, so one factory is built lazily
     * and shared.
     */
    private static final class InstanceHolder {
        private static final FuelWalletDiscountDBModel_Observable_Factory INSTANCE = new FuelWalletDiscountDBModel_Observable_Factory();
    }
}
