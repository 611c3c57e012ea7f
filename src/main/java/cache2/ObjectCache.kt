package cache2

import com.google.gson.reflect.TypeToken

/**
 * Cache that stores objects as json strings in secure storage.
 */
interface ObjectCache {

    /**
     * Determine if an object has been saved under the given key.
     *
     * @param key the ID to search for in the secure storage.
     */
    fun doesObjectExist(key: String?): Boolean

    /**
     * Attempt to retrieve an object from the secure storage.
     *
     * @param key the key to search for in the secure storage.
     * @param type the type of object to parse the stored data into.
     * @return the parsed object, or null if it could not be read
     */
    fun <T> getObjectFromCache(key: String?, type: TypeToken<T>?): T?

    /**
     * Save an object to the secure storage.
     *
     * @param key the key to save the data under.
     * @param value the object to convert to a string and store.
     */
    fun saveObjectToCache(key: String?, value: Any?): Boolean

    /**
     * Delete an object from the secure storage.
     *
     * @param key the key to delete.
     */
    fun removeObjectFromCache(key: String?): Boolean

    /**
     * Get the valid storage key for the given value. This is the package name
     * of its class followed by the class's simple name. E.g.
     * "com.ralsator.android.sedatalayer.models.response.Response" would be a valid key.
     *
     * @param value the value to consider the valid key for.
     *
     * @return the key, or null if the value is null.
     */
    fun getValidKey(value: Any?): String?

}
