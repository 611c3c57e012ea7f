/*
 * Implements ObjectCache on top of EncryptedPrefs by storing every object as a Gson JSON string
 * under its key. Saves serialize with date style 0,0 and reads decode with the caller's TypeToken
 * using the same settings; bad input gives false or null rather than an exception. getValidKey
 * builds keys from the package name plus the simple class name, and clearCache in turn treats each
 * stored key as a class name to decide which entries survive.
 */
package com.ralsator.android.secommon.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import prefs.EncryptedPrefs

@Instrumented
    class SEDataCache(private val secureStorage: EncryptedPrefs) : ObjectCache {

    override fun <T> getObjectFromCache(key: String?, typeToken: TypeToken<T>?): T? {
        return getObjectFromCache(key, typeToken, secureStorage)
    }

    override fun saveObjectToCache(key: String?, `object`: Any?): Boolean {
        return if (key == null) {
            false
        } else if (`object` == null) {
            false
        } else {
            // Style 0 is DateFormat.FULL for both date and time. Reads and clearCache build Gson
            // the same way, and a different format here would stop stored dates from decoding.
            val value = GsonBuilder().setDateFormat(0, 0).create().toJson(`object`)
            // The result is false only when the storage throws IllegalStateException.
            saveToCache(key, value)
        }
    }

    override fun getValidKey(source: Any?): String? {
        // For an object of class a.b.Item the key is "a.b.Item". A null source gives a null key,
        // and a class with no package gives the prefix "null".
        return source?.let {
             "${it::class.java.`package`?.name}.${it::class.simpleName}"
        }
    }

    private fun saveToCache(key: String, value: String): Boolean {
        // Only IllegalStateException is turned into false; any other exception from setValue
        // reaches the caller.
        val save = try {
            secureStorage.setValue(key, value)
            true
        } catch (ise: IllegalStateException) {
            false
        }
        return save
    }

    override fun removeObjectFromCache(key: String?): Boolean {
        return removeObjectFromCache(key, secureStorage)
    }

    override fun doesObjectExist(key: String?): Boolean {
        return doesObjectExist(key, secureStorage)
    }

    private fun doesObjectExist(key: String?, storage: EncryptedPrefs?): Boolean {
        return storage?.contains(key) ?: false
    }

    private fun <T> getObjectFromCache(key: String?, typeToken: TypeToken<T>?, storage: EncryptedPrefs?): T? {
        // A missing key reads back as the default passed to getValue. A parse error or a storage
        // IllegalStateException yields null instead of an exception.
        if (storage == null) return null
        return if (key == null) {
            null
        } else if (typeToken == null) {
            null
        } else {
            return try {
                val type = typeToken.type
                val jsonString = storage.getValue(key, "")
                val gson = GsonBuilder().setDateFormat(0, 0).create()
                gson.fromJson<T>(jsonString, type)
            } catch (ise: IllegalStateException) {
                null
            } catch (jse: JsonSyntaxException) {
                null
            }
        }
    }

    private fun removeObjectFromCache(key: String?, storage: EncryptedPrefs?): Boolean {
        // Returns true only when the key is non-null and present before the removal.
        return if (key == null) {
            false
        } else if (!doesObjectExist(key, storage)) {
            false
        } else if (storage == null) {
            false
        } else {
            storage.remove(key)
            true
        }
    }

    fun clearCache(): Boolean {
        return clearCache(secureStorage)
    }

    private fun clearCache(storage: EncryptedPrefs?): Boolean {

        // Returns true whenever storage exists, no matter how many entries were removed or kept.
        if (storage == null) return false

        // Entries are keyed by class name; the install id and models flagged to ignore clearing are kept.
        for (pref in storage.getAll()) {
            val key = pref.key
            val value = pref.value

            try {
                // This literal matches APP_INSTALL_UUID_KEY, and the install id is kept whatever
                // its value.
                if (key == "APP_INSTALL_UUID") continue

                val baseModelClass = BaseDBModel::class.java
                // A key that is not a class name, a non-string value, or JSON that fails to decode
                // throws here. The exception is logged and the entry is removed, so only models
                // that decode and are flagged ignoreClearCache survive. This decode uses Gson
                // with the date format used on save.
                val keyClassName = Class.forName(key as String?)
                // A key naming a class that is not a BaseDBModel falls through to removal.
                if (baseModelClass.isAssignableFrom(keyClassName)) {

                    val gson = GsonBuilder().setDateFormat(0, 0).create()
                    val cacheEntry = gson.fromJson(value as String?, keyClassName) as BaseDBModel
                    // continue skips the removal below, so the flagged model stays in storage.
                    if (cacheEntry.ignoreClearCache) continue

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached for every entry that was not skipped above, including the ones whose
            // decoding threw.
            removeObjectFromCache(key, storage)
        }
        return true
    }
}
