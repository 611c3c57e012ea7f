package app.cache.generic

import cache2.ObjectCache
import app.config.CacheEntry
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * responsible only to encode and decode generic objects of data classes.
 *
 * NOTE:
 *
 * The associated data classes have to extend from [CacheEntry].
 */
open class GenericCacheAccessor(private val seDataCache: ObjectCache) {

    /**
     * Creating the cache entry
     */
    open fun <DB : CacheEntry> create(valueObj: DB?): Boolean {
        // A null object is never stored and yields false. The timestamp is set before saving so
        // the stored copy carries it.
        return valueObj?.let {
            valueObj.setTimeStamp()
            seDataCache.saveObjectToCache(seDataCache.getValidKey(valueObj), valueObj)
        } ?: false
    }

    /**
     * Creating the cache entry with key.
     */
    open fun <DB : CacheEntry> create(uuid: String, valueObj: DB?): Boolean {
        // Saves under the caller's key as given; unlike create(valueObj), this never sets the
        // timestamp.
        return valueObj?.let {
            seDataCache.saveObjectToCache(uuid, valueObj)
        } ?: false
    }

    /**
     * Reading the cache object with key.
     */
    open fun <DB : CacheEntry> read(url: String?, typeToken: TypeToken<DB>?): DB? {
        // If either argument is null, no lookup happens and the result is null.
        return if (url != null && typeToken != null) {
            seDataCache.getObjectFromCache(url, typeToken)
        } else {
            null
        }
    }

    /**
     * Update the cache value with key
     */
    open fun <DB : CacheEntry> update(url: String?, dataEntry: DB?): Boolean {
        return if (url != null && dataEntry != null) {
            // Update never creates an entry: a missing key returns false without saving.
            if (seDataCache.doesObjectExist(url)) {
                seDataCache.saveObjectToCache(url, dataEntry)
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Deleting the cache object with the classname
     */
    open fun <DB : CacheEntry> delete(valueObjType: TypeToken<DB>?): Boolean {
        return if (valueObjType == null) {
            false
        } else {
            // The key is the token's raw type name, the same key that read(typeToken) uses.
            seDataCache.removeObjectFromCache(valueObjType.rawType.name)
        }
    }

    /**
     * Deleting the cache object with url which is key.
     */
    open fun <DB : CacheEntry> delete(url: String?): Boolean {
        return if (url == null) {
            false
        } else {
            seDataCache.removeObjectFromCache(url)
        }
    }

    /**
     * Reading the cache object  with the class name
     */
    open fun <DB : CacheEntry> read(typeToken: TypeToken<DB>?): DB? {
        return if (typeToken == null) {
            null
        } else {
            seDataCache.getObjectFromCache(typeToken.rawType.name, typeToken)
        }
    }

    /**
     * Not supported; always returns `null`.
     */
    open fun <DB : CacheEntry> read(url: String?, typeToken: TypeToken<DB>?, gson: JsonParser?): DB? {
        return null
    }

    /**
     * Not supported; always returns `null`.
     */
    open fun <DB : CacheEntry> read(typeToken: TypeToken<DB>?, gson: JsonParser?): DB? {
        return null
    }
}
