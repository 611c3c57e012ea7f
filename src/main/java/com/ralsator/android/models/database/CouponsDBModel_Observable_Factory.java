/*
 * Provides CouponsDBModel.Observable objects for Dagger. create gives one shared factory from a
 * lazy holder class, and get or newInstance build a new Observable on each call, holding an empty
 * coupons model.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class CouponsDBModel_Observable_Factory implements Factory<CouponsDBModel.Observable> {
    private static final class InstanceHolder {
        private static final CouponsDBModel_Observable_Factory INSTANCE = new CouponsDBModel_Observable_Factory();
    }

    public static CouponsDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CouponsDBModel.Observable get() {
        return newInstance();
    }

    public static CouponsDBModel.Observable newInstance() {
        return new CouponsDBModel.Observable();
    }
}
