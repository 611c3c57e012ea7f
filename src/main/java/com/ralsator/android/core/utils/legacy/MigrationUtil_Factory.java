/*
 * Creates MigrationUtil objects from an IOAuthTokenDAO. The provider given to create or the
 * constructor is kept, and every get call asks it for a DAO and passes that to newInstance, which
 * constructs a fresh MigrationUtil.
 */
package com.ralsator.android.core.utils.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationUtil_Factory implements Factory<MigrationUtil> {
    private final Provider<IOAuthTokenDAO> oAuthTokenDAOProvider;

    public MigrationUtil_Factory(Provider<IOAuthTokenDAO> provider) {
        this.oAuthTokenDAOProvider = provider;
    }

    public static MigrationUtil_Factory create(Provider<IOAuthTokenDAO> provider) {
        return new MigrationUtil_Factory(provider);
    }

    public static MigrationUtil newInstance(IOAuthTokenDAO iOAuthTokenDAO) {
        return new MigrationUtil(iOAuthTokenDAO);
    }

    @Override
    public MigrationUtil get() {
        return newInstance(this.oAuthTokenDAOProvider.get());
    }
}
