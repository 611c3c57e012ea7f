/*
 * Supplies CarWashDBModel.Observable objects to Dagger. create returns one shared factory held in
 * a lazily loaded holder class, while get and newInstance build a new Observable on every call.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class CarWashDBModel_Observable_Factory implements Factory<CarWashDBModel.Observable> {
    private static final class InstanceHolder {
        private static final CarWashDBModel_Observable_Factory INSTANCE = new CarWashDBModel_Observable_Factory();
    }

    public static CarWashDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CarWashDBModel.Observable get() {
        return newInstance();
    }

    public static CarWashDBModel.Observable newInstance() {
        return new CarWashDBModel.Observable();
    }
}
