/*
 * Dagger factory for ResetPasswordDM. Each get builds a new model, while create returns one shared
 * factory.
 */
package com.ralsator.android.models.domain;

import dagger.internal.Factory;

public final class ResetPasswordDM_Factory implements Factory<ResetPasswordDM> {
    @Override
    public ResetPasswordDM get() {
        return newInstance();
    }

    public static ResetPasswordDM_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ResetPasswordDM newInstance() {
        return new ResetPasswordDM();
    }

    /**
     * The holder class is initialised on first use of create, so the JVM makes the singleton lazy
     * and thread-safe.
     */
    private static final class InstanceHolder {
        private static final ResetPasswordDM_Factory INSTANCE = new ResetPasswordDM_Factory();
    }
}
