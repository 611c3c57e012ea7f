/*
 * Keeps objects as Gson JSON strings in the legacy preferences behind the ObjectCache interface.
 * Reads parse with a given parser or with the shared Gson. Writes and removals commit
 * synchronously and report whether they succeeded. getValidKey gives an object's class name as its
 * key.
 */
package com.ralsator.android.core.utils.legacy

import cache2.ObjectCache
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * Objects stored as json strings in the earlier app versions' preferences (see
 * ObscuredPreferencesProvider). A value that is missing or cannot be parsed reads as null.
 */
class SESharedPreferences(prefsProvider: ObscuredPreferencesProvider) : ObjectCache {

   private val preferences = prefsProvider.preferences
   private val gson = Gson()

   override fun doesObjectExist(key: String?): Boolean = key != null && preferences.contains(key)

   override fun <T> getObjectFromCache(key: String?, type: TypeToken<T>?): T? =
      getObjectFromCache(key, type, gson)

   fun <T> getObjectFromCache(key: String?, type: TypeToken<T>?, parser: Gson?): T? {
      // A null key or type, or no stored string, returns null without trying to parse.
      if (key == null || type == null) return null
      val json = preferences.getString(key, null) ?: return null
      // Only JsonSyntaxException is caught; a null parser falls back to the shared Gson.
      return try {
         (parser ?: gson).fromJson<T>(json, type.type)
      } catch (e: JsonSyntaxException) {
         null
      }
   }

   override fun saveObjectToCache(key: String?, value: Any?): Boolean {
      if (key == null || value == null) return false
      // A null key or value stores nothing and returns false.
      return preferences.edit().putString(key, gson.toJson(value)).commit()
   }

   override fun removeObjectFromCache(key: String?): Boolean {
      if (!doesObjectExist(key)) return false
      return preferences.edit().remove(key).commit()
   }

   /**
    * A String value, for example, gives the key "java.lang.String".
    */
   override fun getValidKey(value: Any?): String? = value?.let { it::class.java.name }
}
