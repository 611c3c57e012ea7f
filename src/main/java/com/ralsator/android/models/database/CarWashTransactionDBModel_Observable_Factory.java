/*
 * Gives Dagger a way to make CarWashTransactionDBModel.Observable objects. The factory itself is a
 * single instance, created lazily in a holder class and returned by create, but get builds a new
 * Observable each time it is called.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class CarWashTransactionDBModel_Observable_Factory implements Factory<CarWashTransactionDBModel.Observable> {
    private static final class InstanceHolder {
        private static final CarWashTransactionDBModel_Observable_Factory INSTANCE = new CarWashTransactionDBModel_Observable_Factory();
    }

    public static CarWashTransactionDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CarWashTransactionDBModel.Observable get() {
        return newInstance();
    }

    public static CarWashTransactionDBModel.Observable newInstance() {
        return new CarWashTransactionDBModel.Observable();
    }
}
