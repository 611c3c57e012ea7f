/*
 * Supplies a Gson converter factory from NetworkModule. Every get calls provideGsonConverter,
 * which calls GsonConverterFactory.create again, so each caller receives a new instance.
 */
package com.pelvitec.eleven.sevenwallet.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

/**
 * @exclude
 */
public final class NetworkModule_ProvideGsonConverterFactory implements Factory<Converter.Factory> {

    public final NetworkModule module;

    public NetworkModule_ProvideGsonConverterFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideGsonConverterFactory create(NetworkModule module) {
        return new NetworkModule_ProvideGsonConverterFactory(module);
    }

    public static Converter.Factory provideGsonConverter(NetworkModule instance) {
        Converter.Factory converterFactory = instance.provideGsonConverter();
        // A null from the module would throw NullPointerException here instead of reaching
        // Retrofit.
        Preconditions.checkNotNullFromProvides(converterFactory);
        return converterFactory;
    }

    @Override
    public Converter.Factory get() {
        return provideGsonConverter(module);
    }
}
