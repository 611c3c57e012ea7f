/*
 * Dagger factory that supplies RewardsCatalogDBModel.Observable instances. The factory itself is
 * one shared object, built by the holder class on the first create() call, while get() and
 * newInstance() build a fresh Observable each time.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class RewardsCatalogDBModel_Observable_Factory implements Factory<RewardsCatalogDBModel.Observable> {

    private static final class InstanceHolder {
        private static final RewardsCatalogDBModel_Observable_Factory INSTANCE = new RewardsCatalogDBModel_Observable_Factory();
    }

    @Override
    public RewardsCatalogDBModel.Observable get() {
        return newInstance();
    }

    public static RewardsCatalogDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RewardsCatalogDBModel.Observable newInstance() {
        return new RewardsCatalogDBModel.Observable();
    }
}
