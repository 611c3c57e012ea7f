/*
 * Dagger factory for DealsFeedDBModel.Observable. Each get() or newInstance() call returns a newly
 * constructed holder.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class DealsFeedDBModel_Observable_Factory implements Factory<DealsFeedDBModel.Observable> {
    @Override
    public DealsFeedDBModel.Observable get() {
        return newInstance();
    }

    public static DealsFeedDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DealsFeedDBModel.Observable newInstance() {
        return new DealsFeedDBModel.Observable();
    }

    /**
     * The JVM initializes this holder on the first create() call, so exactly one factory instance
     * exists and is built lazily.
     */
    private static final class InstanceHolder {
        private static final DealsFeedDBModel_Observable_Factory INSTANCE = new DealsFeedDBModel_Observable_Factory();
    }
}
