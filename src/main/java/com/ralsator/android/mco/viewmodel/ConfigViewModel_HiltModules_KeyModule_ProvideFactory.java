/*
 * Supplies the key string defined by ConfigViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, always handing out one shared factory object. The instance get() and the static
 * provide() return the same value.
 */
package com.ralsator.android.mco.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static ConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNull throws a NullPointerException if KeyModule.provide() returns null, so a
        // null key never reaches callers.
        return Preconditions.checkNotNull(ConfigViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The JVM initialises this holder only when getInstance() is first called, so INSTANCE is
     * created lazily and exactly once, without explicit locking.
     */
    public static final class InstanceHolder {
        private static final ConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ConfigViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
