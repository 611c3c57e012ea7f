/*
 * Dagger factory for AddAccountRequestSM. create returns one shared factory, while get and
 * newInstance each build a new, empty request.
 */
package com.ralsator.android.models.server;

import dagger.internal.Factory;

public final class AddAccountRequestSM_Factory implements Factory<AddAccountRequestSM> {

    @Override
    public AddAccountRequestSM get() {
        return newInstance();
    }

    public static AddAccountRequestSM_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddAccountRequestSM newInstance() {
        return new AddAccountRequestSM();
    }

    /**
     * Holder idiom: the single factory is built the first time create is called, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final AddAccountRequestSM_Factory INSTANCE = new AddAccountRequestSM_Factory();
    }
}
