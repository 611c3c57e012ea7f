/*
 * Creates a fresh ColorRes on every call as a zero-argument Kotlin function; SharedCache passes it
 * to the cache as the factory.
 */
package app.cache;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {

    public static final CacheFactory instance = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ColorRes();
    }
}
