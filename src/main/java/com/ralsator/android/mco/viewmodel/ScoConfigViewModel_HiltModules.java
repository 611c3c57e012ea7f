/*
 * Gives ScoConfigViewModel two module forms: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the string key for that binding.
 */
package com.ralsator.android.mco.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScoConfigViewModel_HiltModules {
    private ScoConfigViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ScoConfigViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Must equal ScoConfigViewModel's fully qualified name exactly, so moving or renaming
            // the class requires changing this literal.
            return "com.ralsator.android.mco.viewmodel.ScoConfigViewModel";
        }
    }
}
