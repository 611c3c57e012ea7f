/*
 * Receives callbacks when a cache key is updated or removed, each passing the affected key.
 */
package app.cache3

interface CacheListener {

    fun onKeyUpdated(key:String)

    fun onKeyRemoved(key:String)
}
