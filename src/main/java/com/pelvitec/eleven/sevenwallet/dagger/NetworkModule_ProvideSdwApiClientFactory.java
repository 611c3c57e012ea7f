/*
 * Supplies SdwApiClient by passing the base URL from its provider to
 * NetworkModule.provideSdwApiClient. That method delegates to getSdwApiClient, which builds a new
 * OkHttpClient and Retrofit each time.
 */
package com.pelvitec.eleven.sevenwallet.dagger;

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @exclude
 */
public final class NetworkModule_ProvideSdwApiClientFactory implements Factory<SdwApiClient> {
    public final NetworkModule module;
    public final Provider<String> baseUrlProvider;

    public NetworkModule_ProvideSdwApiClientFactory(NetworkModule module, Provider<String> baseUrlProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static NetworkModule_ProvideSdwApiClientFactory create(NetworkModule module, Provider<String> baseUrlProvider) {
        return new NetworkModule_ProvideSdwApiClientFactory(module, baseUrlProvider);
    }

    public static SdwApiClient provideSdwApiClient(NetworkModule instance, String baseUrl) {
        SdwApiClient client = instance.provideSdwApiClient(baseUrl);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public SdwApiClient get() {
        // The provider is queried on every get, and nothing is cached, so two calls return two
        // separate clients with separate connection pools.
        return provideSdwApiClient(module, baseUrlProvider.get());
    }
}
