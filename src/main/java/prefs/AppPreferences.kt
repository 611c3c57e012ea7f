/*
 * Reads and writes plain values in a private SharedPreferences file named after the package. It
 * picks the typed getter or putter from each value's runtime type.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context)  {
    val prefs: SharedPreferences = context.getSharedPreferences(context.packageName+"Northwind", Context.MODE_PRIVATE)
  

    fun <T> getValue(key : String, defaultValue : T) : T  {
           // The default's runtime type picks the getter, so a null default or an unsupported type
           // throws IllegalStateException.
           return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue) as T
            is Int -> prefs.getInt(key, defaultValue) as T
            is Long -> prefs.getLong(key, defaultValue) as T
            is Float -> prefs.getFloat(key, defaultValue) as T
            is String -> prefs.getString(key, defaultValue) as T
            else -> throw IllegalStateException()
        }
    }

    fun setValue(key : String, value : Any) {
        saveValue(key, value)
    }

    fun saveValue(s: String, o: Any) {
          // Unsupported types throw before apply(), so nothing is written; apply() updates memory
          // at once and writes to disk asynchronously.
          prefs.edit().apply {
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
