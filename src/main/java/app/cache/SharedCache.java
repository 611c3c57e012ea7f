/*
 * Holds one process-wide ColorRes cache, built with CacheFactory to create entries and
 * CacheDisposer to dispose them; getCache returns that same static object.
 */
package app.cache;

public final class SharedCache {

    public static final SharedCache instance = new SharedCache();

    public static final com.scandit.datacapture.core.internal.sdk.data.a_2<ColorRes> cache = new com.scandit.datacapture.core.internal.sdk.data.a_2<>(
            CacheFactory.instance,
            CacheDisposer.instance);

    public static com.scandit.datacapture.core.internal.sdk.data.a_2<ColorRes> getCache() {
        return cache;
    }

}
