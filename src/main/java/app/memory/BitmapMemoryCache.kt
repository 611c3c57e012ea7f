package app.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * A cache that holds references to Bitmaps.
 *
 * @see WeakMemoryCache
 */
internal interface BitmapMemoryCache {

    /**
     * level is a ComponentCallbacks2 trim level. WeakMemoryCache ignores levels below running low,
     * and ignores UI hidden.
     */
    fun trimMemory(level: Int)

    /**
     * Returns the cached value for [key], or null if none is available.
     *
     * @param key The [MemoryCache.Key] to look up.
     * @return the [MemoryCache.Value] cached using key.
     */
    operator fun get(key: MemoryCache.Key): MemoryCache.Value?

    /**
     * Caches [bitmap] under [key].
     *
     * @param key The [MemoryCache.Key] to cache the bitmap under.
     * @param bitmap The bitmap of the image.
     * @param extras Any extra information about the bitmap.
     * @param priority Used to control the order of the entries for a key. Entries with higher
     *  values are returned before entries with lower values.
     */
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, priority: Int)
}
