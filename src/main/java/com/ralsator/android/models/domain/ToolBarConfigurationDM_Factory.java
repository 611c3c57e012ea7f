/*
 * Dagger factory for ToolBarConfigurationDM. Each get builds a new configuration, and create
 * returns one lazily created factory held in a nested holder class.
 */
package com.ralsator.android.models.domain;

import dagger.internal.Factory;

public final class ToolBarConfigurationDM_Factory implements Factory<ToolBarConfigurationDM> {
    @Override
    public ToolBarConfigurationDM get() {
        return newInstance();
    }

    public static ToolBarConfigurationDM_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ToolBarConfigurationDM newInstance() {
        return new ToolBarConfigurationDM();
    }

    private static final class InstanceHolder {
        private static final ToolBarConfigurationDM_Factory INSTANCE = new ToolBarConfigurationDM_Factory();
    }
}
