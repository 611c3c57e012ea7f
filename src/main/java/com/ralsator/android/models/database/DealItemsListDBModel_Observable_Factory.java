/*
 * Dagger factory for DealItemsListDBModel.Observable. Both get() and newInstance() build a new
 * holder on each call rather than reusing one.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class DealItemsListDBModel_Observable_Factory implements Factory<DealItemsListDBModel.Observable> {
    @Override
    public DealItemsListDBModel.Observable get() {
        return newInstance();
    }

    public static DealItemsListDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DealItemsListDBModel.Observable newInstance() {
        return new DealItemsListDBModel.Observable();
    }

    /**
     * The JVM initializes this holder on the first create() call, so one factory is built lazily
     * and shared.
     */
    private static final class InstanceHolder {
        private static final DealItemsListDBModel_Observable_Factory INSTANCE = new DealItemsListDBModel_Observable_Factory();
    }
}
