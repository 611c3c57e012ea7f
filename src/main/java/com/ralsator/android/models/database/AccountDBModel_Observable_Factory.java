/*
 * Supplies empty AccountDBModel.Observable holders to Dagger. create returns one shared factory,
 * built lazily through the holder class, while get and newInstance build a new holder on each
 * call.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class AccountDBModel_Observable_Factory implements Factory<AccountDBModel.Observable> {

    @Override
    public AccountDBModel.Observable get() {
        return newInstance();
    }

    public static AccountDBModel_Observable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AccountDBModel.Observable newInstance() {
        return new AccountDBModel.Observable();
    }

    private static final class InstanceHolder {
        private static final AccountDBModel_Observable_Factory INSTANCE = new AccountDBModel_Observable_Factory();
    }
}
