/*
 * Supplies the base URL string by calling NetworkModule.provideBaseUrlString on every get, with no
 * caching.
 */
package com.pelvitec.eleven.sevenwallet.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @exclude
 */
public final class NetworkModule_ProvideBaseUrlStringFactory implements Factory<String> {

    public final NetworkModule module;

    public NetworkModule_ProvideBaseUrlStringFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideBaseUrlStringFactory create(NetworkModule module) {
        return new NetworkModule_ProvideBaseUrlStringFactory(module);
    }

    public static String provideBaseUrlString(NetworkModule instance) {
        String baseUrl = instance.provideBaseUrlString();
        // Throws NullPointerException if the module returns null, so consumers never receive a
        // null base URL.
        Preconditions.checkNotNullFromProvides(baseUrl);
        return baseUrl;
    }

    @Override
    public String get() {
        return provideBaseUrlString(module);
    }
}
