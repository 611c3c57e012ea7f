/*
 * Dagger factory that supplies DealCategoryItemsDBModel.Observable holders, each starting with an
 * empty model. get() and newInstance() build a new holder on every call, so nothing is cached.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class DealCategoryItemsDBModel_Observable_Factory implements Factory<DealCategoryItemsDBModel.Observable> {
    @Override
    public DealCategoryItemsDBModel.Observable get() {
        return newInstance();
    }

    public static DealCategoryItemsDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DealCategoryItemsDBModel.Observable newInstance() {
        return new DealCategoryItemsDBModel.Observable();
    }

    /**
     * The JVM loads this holder on the first create() call, giving one lazily built factory that
     * all callers share.
     */
    private static final class InstanceHolder {
        private static final DealCategoryItemsDBModel_Observable_Factory INSTANCE = new DealCategoryItemsDBModel_Observable_Factory();
    }
}
