/*
 * Gives cached models a random uuid, a keep-on-clear flag and a creation time in whole seconds,
 * which stays 0 until setTimeStamp is called; equality and hashing use only the flag and the uuid.
 */
package com.ralsator.android.sedatalayer.models.database

import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Base model for cached database objects
 *
 * @ignoreClearCache - Whether to keep this object when
 * the cache is cleared
 *
 * uuid - Random identifier of this object
 */
open class BaseDBModel(
        var ignoreClearCache: Boolean = false,
        val uuid: String = UUID.randomUUID().toString()
) {
    private var creationTimestamp: Long = 0L


    fun getTimeStamp(): Long {
        return creationTimestamp
    }

    fun setTimeStamp() {
        // Milliseconds are truncated to seconds, so 12,345 ms becomes 12.
        creationTimestamp = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BaseDBModel
        return nullSafeEquals(ignoreClearCache, that.ignoreClearCache) &&
                nullSafeEquals(uuid, that.uuid)
    }

    override fun hashCode(): Int {
        return Objects.hash(ignoreClearCache, uuid)
    }

    fun nullSafeEquals(o1: Any?, o2: Any?): Boolean {
        if (o1 == null && o2 == null) {
            return true
        }

        // When both are non-null, the check falls through to ==, which calls equals on o1.
        return if (o1 == null || o2 == null) false else o1 == o2
    }
}
