/*
 * Reads and deletes BaseDBModel objects held in the SESharedPreferences object cache. When no key
 * is given, the key is the TypeToken's raw class name, so each model type has one default slot
 * that delete also targets. A null key or token gives null, or false for delete, and a null
 * `prefs` gives null on reads. An optional Gson is passed through to the cache.
 */
package com.ralsator.android.core.utils.legacy

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

open class BaseDAO(var prefs: SESharedPreferences?) : IBaseDAO {
   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(typeToken: TypeToken<DB?>?, parser: Gson?): DB? {
      // Class.getName is fully qualified, so a token for class Foo in package a.b reads key
      // "a.b.Foo".
      return (if (typeToken == null) null else prefs?.getObjectFromCache(
         typeToken.rawType.name,
         typeToken,
         parser
      )) as DB

   }

   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(key: String?, typeToken: TypeToken<DB?>?): DB? {
      return (if (key == null || typeToken == null) null else prefs?.getObjectFromCache(
         key,
         typeToken
      ) as DB)
   }

   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(key: String?, typeToken: TypeToken<DB?>?, parser: Gson?): DB? {
      return (if (key == null || typeToken == null) null else prefs?.getObjectFromCache(
         key,
         typeToken,
         parser
      ) as DB)
   }

   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(typeToken: TypeToken<DB?>?): DB? {
      return if (typeToken == null) null else prefs?.getObjectFromCache(
         typeToken.rawType.name,
         typeToken
      ) as DB?
   }

   override fun <DB : BaseDBModel?> delete(typeToken: TypeToken<DB?>?): Boolean {
      // Unlike the reads, this requires `prefs` to be set and the removal to return a non-null
      // result, otherwise it throws NullPointerException.
      return if (typeToken == null) false else prefs!!.removeObjectFromCache(typeToken.rawType.name)!!
   }
}
