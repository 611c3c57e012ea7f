/*
 * Dagger factory for DealCategoriesDBModel.Observable. The factory itself is one lazily created
 * instance returned by create, and get or newInstance make a new Observable on every call,
 * starting with an empty category list.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class DealCategoriesDBModel_Observable_Factory implements Factory<DealCategoriesDBModel.Observable> {
    private static final class InstanceHolder {
        private static final DealCategoriesDBModel_Observable_Factory INSTANCE = new DealCategoriesDBModel_Observable_Factory();
    }

    public static DealCategoriesDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public DealCategoriesDBModel.Observable get() {
        return newInstance();
    }

    public static DealCategoriesDBModel.Observable newInstance() {
        return new DealCategoriesDBModel.Observable();
    }
}
