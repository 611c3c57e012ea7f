/*
 * Holds bitmaps only through weak references, so an entry never keeps its bitmap from being
 * collected. Each key maps to a list sorted by descending priority. Every get of a present key and
 * every put counts toward a periodic sweep that drops cleared entries, and trimMemory forces that
 * sweep under memory pressure. The public methods are synchronized, and the helpers run only
 * inside them.
 */
package app.memory

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

/**
 * Caches bitmaps through weak references. Entries for a key are kept ordered by priority.
 */
internal class WeakMemoryCache : BitmapMemoryCache {

    /**
     * A list may still hold cleared references until the next sweep.
     */
    private val entries = mutableMapOf<MemoryCache.Key, MutableList<CacheEntry>>()
    private var putCount = 0

    @Synchronized
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        // A missing key returns before trimAfterOperation, so a miss does not advance the sweep
        // counter.
        val entriesForKey = entries[key] ?: return null
        // Takes the first bitmap that is still alive, which is the one with the highest priority;
        // cleared entries are skipped here, not removed.
        return entriesForKey.firstNotNullOfOrNull { entry ->
            entry.bitmapRef.get()?.let { MemoryCache.Value(it, entry.extras) }
        }.also { trimAfterOperation() }
    }

    @Synchronized
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, priority: Int) {
        val entriesForKey = entries.getOrPut(key) { mutableListOf() }

        val entry = CacheEntry(
            identityHash = System.identityHashCode(bitmap),
            bitmapRef = WeakReference(bitmap),
            extras = extras,
            priority = priority
        )

        run {
            for (idx in entriesForKey.indices) {
                val currentEntry = entriesForKey[idx]
                // Inserts before the first entry whose priority is at or below the new one, so
                // among equal priorities the newest comes first: priorities [5,3,1] plus a new 3
                // give [5,3new,3,1].
                if (priority >= currentEntry.priority) {
                    // If this exact bitmap is already cached, overwrite its entry.
                    // Otherwise insert this new bitmap before the current entry.
                    if (currentEntry.identityHash == entry.identityHash && currentEntry.bitmapRef.get() === bitmap) {
                        entriesForKey[idx] = entry
                    } else {
                        entriesForKey.add(idx, entry)
                    }
                    return@run
                }
            }
            // Lower priority than every existing entry: append at the end.
            entriesForKey.add(entry)
        }

        trimAfterOperation()
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Sweeps at TRIM_MEMORY_RUNNING_LOW and higher levels, except at TRIM_MEMORY_UI_HIDDEN.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            removeCollected()
        }
    }

    private fun removeCollected() {
        putCount = 0

        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            // A list with zero or one entry is removed from the map when it holds no live bitmap.
            if (entries.size <= 1) {
                val bitmap = entries.firstOrNull()?.bitmapRef?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
            } else {
                // The indices range is fixed when the loop starts, so offset moves each read back
                // past the items already removed: [live, cleared, cleared] removes at position 1
                // twice.
                var offset = 0
                for (index in entries.indices) {
                    if (entries[index - offset].bitmapRef.get() == null) {
                        entries.removeAt(index - offset)
                        offset++
                    }
                }

                if (entries.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    private fun trimAfterOperation() {
        // Counts gets and puts; because of the post-increment, the 11th call after a reset sees 10
        // and sweeps, and removeCollected then sets the count back to zero.
        if (putCount++ >= WEAK_MEMORY_CACHE_TRIM_THRESHOLD) {
            removeCollected()
        }
    }

    private class CacheEntry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val priority: Int
    )

    private companion object {
        const val WEAK_MEMORY_CACHE_TRIM_THRESHOLD = 10
    }
}
