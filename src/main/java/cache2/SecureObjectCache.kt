package cache2

import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.google.gson.reflect.TypeToken
import prefs.EncryptedPrefs
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.text.DateFormat

@Instrumented
class SecureObjectCache(
    private val secureStorage: EncryptedPrefs
) : ObjectCache {

    override fun doesObjectExist(key: String?): Boolean = existsIn(key, secureStorage)

    /**
     * Get an object from [EncryptedPrefs]. The json string stored under the key
     * is converted to an object with the given [TypeToken].
     *
     * @param key the key to match in the [EncryptedPrefs] instance.
     * @param type the type that represents the class for use of facilitating json
     * conversions.
     *
     * @return the object that was saved, if it could be read.
     */
    override fun <T> getObjectFromCache(key: String?, type: TypeToken<T>?): T? {
        return getFrom<T>(key, type, secureStorage)
    }

    /**
     * Save a raw string to [EncryptedPrefs].
     *
     * @param key the key to save the string as.
     * @param value the string value to store in [EncryptedPrefs].
     */
    fun saveValue(key: String?, value: String?): Boolean {
        return try {
            secureStorage.setValue(key, value)
            true
        } catch (ex: IllegalStateException) {
            false
        }
    }

    /**
     * Save an object into [EncryptedPrefs]. The object is converted into json
     * with Gson and stored under the given key.
     *
     * @param key the key that references the value.
     * @param value the object saved as a value.
     */
    override fun saveObjectToCache(key: String?, value: Any?): Boolean {
        // A null key or null value returns false and writes nothing.
        if (key == null) {
            return false
        }
        if (value == null) {
            return false
        }
        // getFrom builds Gson with the same date format. Reads must match these settings or stored
        // dates will not parse.
        val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
        val json = gson.toJson(value)
        return saveValue(key, json)
    }

    /**
     * Get a string object from [EncryptedPrefs] and convert it to the
     * return type object.
     *
     * @param key the name of the key to search for.
     * @param type the type that should be returned.
     *
     * @return an object with the return type, or null if it could not be read.
     */
    fun <T> getFrom(key: String?, type: TypeToken<T>?, storage: EncryptedPrefs?): T? {
        if (storage == null) {
            return null
        }
        if (key == null || type == null) {
            return null
        }
        return try {
            // A missing key falls back to an empty default rather than throwing.
            val json = storage.getValue(key, "")
            val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
            gson.fromJson(json, type.getType())
        } catch (ex: IllegalStateException) {
            null
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    override fun getValidKey(value: Any?): String? {
        return value?.let {
            // For an instance of a.b.Foo this gives "a.b.Foo". For top-level classes that matches
            // Class.forName in removeUnignoredEntries.
            return "${it::class.java.`package`?.`name`}.${it::class.simpleName}"
        }
    }

    /**
     * Check if an object has already been saved to [EncryptedPrefs] under the key.
     *
     * @param key the string key to search for in [EncryptedPrefs] when finding the object.
     *
     * @return whether or not the key exists in [EncryptedPrefs].
     */
    fun existsIn(key: String?, storage: EncryptedPrefs?): Boolean {
        // A null storage always reports the key as absent.
        return when (storage) {
            null -> false
            else -> storage.contains(key)
        }
    }

    /**
     *
     * Remove the object with the given key from [EncryptedPrefs].
     *
     * @param key the key to delete from [EncryptedPrefs].
     */
    fun removeFrom(key: String?, storage: EncryptedPrefs?): Boolean {
        if (key == null) {
            return false
        }
        // Returns true only when the key existed before removal. A missing key returns false.
        return if (existsIn(key, storage)) {
            storage?.remove(key)
            true
        } else {
            false
        }
    }

    override fun removeObjectFromCache(key: String?): Boolean {
        return removeFrom(key, secureStorage)
    }

    /**
     *
     * Clean up [EncryptedPrefs] with the exception of the key values
     * we don't want removed (so we call [removeUnignoredEntries]).
     */
    fun clearAll(): Boolean {
        return removeUnignoredEntries(secureStorage)
    }

    /**
     * Iterate the [EncryptedPrefs] instance and delete its entries, except the
     * install UUID, the client token and models that ignore cache clearing.
     *
     * @param storage the [EncryptedPrefs] instance to iterate and delete unignored
     * entries from.
     */
    fun removeUnignoredEntries(storage: EncryptedPrefs?): Boolean {
        if (storage == null) {
            return false
        }
        val entries = storage.getAll()
        for (entry in entries) {
            val key: String = entry.key
            val value: Any? = entry.value

            // The install UUID and client token survive every clear.
            if ("APP_INSTALL_UUID" == key) {
                continue
            }
            if ("ClientToken" == key) {
                continue
            }
            try {
                // Keys that are not loadable class names throw, get caught below, and are removed.
                // Only a BaseDBModel entry whose parsed model has ignoreClearCache set is kept.
                val c1 = Class.forName(key)
                val c2 = BaseDBModel::class.java
                if (c2.isAssignableFrom(c1)) {
                    val objModel = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create().fromJson(value as String, c1)
                    val model = objModel as BaseDBModel
                    val ignoredClearCache: Boolean = model.ignoreClearCache
                    if (ignoredClearCache) {
                        continue
                    }
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
            removeFrom(key, storage)
        }
        // Always true once storage is non-null, whatever each removal returned.
        return true
    }
}
