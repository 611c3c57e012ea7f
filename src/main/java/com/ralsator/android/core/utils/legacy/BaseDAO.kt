package com.ralsator.android.core.utils.legacy

import dg.a_2

import wf.e_2

/**
 * Reads without a key use the type's raw class name, giving each model type one default slot.
 */
open class BaseDAO(var prefs: SESharedPreferences?) : IBaseDAO {
   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(typeToken: a_2<DB?>?, parser: e_2?): DB? {
      // A null typeToken or null prefs yields null instead of throwing.
      return (if (typeToken == null) null else prefs?.getObjectFromCache(
         typeToken.rawType.name,
         typeToken,
         parser
      )) as DB

   }

   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(key: String?, typeToken: a_2<DB?>?): DB? {
      return (if (key == null || typeToken == null) null else prefs?.getObjectFromCache(
         key,
         typeToken
      ) as DB)
   }

   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(key: String?, typeToken: a_2<DB?>?, parser: e_2?): DB? {
      return (if (key == null || typeToken == null) null else prefs?.getObjectFromCache(
         key,
         typeToken,
         parser
      ) as DB)
   }

   @Suppress("UNCHECKED_CAST")
   override fun <DB : BaseDBModel?> read(typeToken: a_2<DB?>?): DB? {
      return if (typeToken == null) null else prefs?.getObjectFromCache(
         typeToken.rawType.name,
         typeToken
      ) as DB?
   }

   override fun <DB : BaseDBModel?> delete(typeToken: a_2<DB?>?): Boolean {
      // Uses the same class-name key as key-less reads. Unlike the reads, this requires prefs to
      // be non-null.
      return if (typeToken == null) false else prefs!!.removeObjectFromCache(typeToken.rawType.name)!!
   }
}
