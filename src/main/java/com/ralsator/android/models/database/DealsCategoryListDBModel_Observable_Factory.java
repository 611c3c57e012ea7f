/*
 * Dagger factory for DealsCategoryListDBModel.Observable. get() delegates to newInstance(), which
 * constructs a new holder every time, so callers never share one.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class DealsCategoryListDBModel_Observable_Factory implements Factory<DealsCategoryListDBModel.Observable> {
    @Override
    public DealsCategoryListDBModel.Observable get() {
        return newInstance();
    }

    public static DealsCategoryListDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DealsCategoryListDBModel.Observable newInstance() {
        return new DealsCategoryListDBModel.Observable();
    }

    /**
     * The JVM initializes this holder class only when create() first touches it, giving one shared
     * factory.
     */
    private static final class InstanceHolder {
        private static final DealsCategoryListDBModel_Observable_Factory INSTANCE = new DealsCategoryListDBModel_Observable_Factory();
    }
}
