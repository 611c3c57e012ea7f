/*
 * Stores typed values in an EncryptedSharedPreferences file protected by a Keystore-backed
 * AES256-GCM master key under a fixed alias. Keys and values are encrypted separately, and every
 * write goes through one Editor created at construction.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedPrefs(context: Context) {
    private val masterKey = MasterKey.Builder(context, "ALIAS")
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)//Builds the MasterKey
        .build()

    /**
     * Keys use deterministic AES256-SIV, so the same key always encrypts alike and lookups work;
     * values use AES256-GCM.
     */
    private val securePrefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        context.packageName+"NorthwindEncrypted",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    /**
     * Shared by remove() and saveValue(); each call applies it at once, so pending edits do not
     * linger between calls.
     */
    private val editor = securePrefs.edit()

    fun contains(key : String?) : Boolean = securePrefs.contains(key)

    fun getAll() : Set<MutableMap.MutableEntry<String, *>> {
        return securePrefs.all.entries
    }

    fun <T> getValue(key : String, defaultValue : T) : T {
        return when (defaultValue) {
            is Boolean -> securePrefs.getBoolean(key, defaultValue) as T
            is Int -> securePrefs.getInt(key, defaultValue) as T
            is Long -> securePrefs.getLong(key, defaultValue) as T
            is Float -> securePrefs.getFloat(key, defaultValue) as T
            is String -> securePrefs.getString(key, defaultValue) as T
            else -> throw IllegalStateException()
        }
    }

    fun remove(key: String) : Unit {
        editor.remove(key).apply()
    }

    fun setValue(key : String?, value : Any?) {
        saveValue(key, value)
    }

    fun saveValue(s: String?, o: Any?) {
        editor.apply {
            // A null value falls to the else branch and throws before apply(), leaving the shared
            // editor unchanged.
            when(o) {
                is Boolean -> putBoolean(s, o)
                is Int -> putInt(s, o)
                is Long -> putLong(s, o)
                is Float -> putFloat(s, o)
                is String -> putString(s, o)
                else -> throw IllegalStateException()
            }
        }.apply()
    }
}
