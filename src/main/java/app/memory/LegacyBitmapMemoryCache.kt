/*
 * Bitmap cache contract like BitmapMemoryCache, but put takes no priority.
 */
package app.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface LegacyBitmapMemoryCache {
    fun trimMemory(level: Int)
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
}
