/*
 * Base cache record identified by a random UUID string plus an ignoreClearCache flag. Equality and
 * hashing use only those two values, so the creation timestamp never affects them.
 */
package app.config

import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit

open class CacheEntry(
    var ignoreClearCache: Boolean = false,
    private val uuid: String = UUID.randomUUID().toString()
) {

    // creationTimestamp stays 0 until setTimeStamp() is called
    private var creationTimestamp: Long = 0

    val timeStamp: Long
        get() = creationTimestamp

    fun setTimeStamp() {
        // Stores whole seconds since the epoch; for example, 1,700,000,123,456 ms becomes
        // 1,700,000,123.
        this.creationTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a base CacheEntry, even with
        // the same uuid.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CacheEntry
        return nullSafeEquals(
            ignoreClearCache,
            that.ignoreClearCache
        )
                && nullSafeEquals(this.uuid, that.uuid)
    }

    override fun hashCode(): Int {
        return Objects.hash(this.ignoreClearCache, this.uuid)
    }

    /**
     * Two nulls count as equal and one null as unequal; otherwise the check delegates to ==.
     */
    fun nullSafeEquals(a: Any?, b: Any?): Boolean {
        if (a === null && b === null) return true

        if (a == null || b == null) return false

        return a == b
    }
}
