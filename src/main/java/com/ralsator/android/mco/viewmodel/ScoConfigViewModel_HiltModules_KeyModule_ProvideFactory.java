/*
 * Supplies the key string defined by ScoConfigViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, always handing out one shared factory object. The instance get() and the static
 * provide() return the same value.
 */
package com.ralsator.android.mco.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static ScoConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNull throws a NullPointerException if KeyModule.provide() returns null, so a
        // null key never reaches callers.
        return Preconditions.checkNotNull(ScoConfigViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Initialised by the JVM only on the first getInstance() call, so INSTANCE is built lazily and
     * exactly once.
     */
    public static final class InstanceHolder {
        private static final ScoConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoConfigViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ScoConfigViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
