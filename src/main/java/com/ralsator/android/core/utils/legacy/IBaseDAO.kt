/*
 * Contract for typed reads from a key-value cache: each read takes a TypeToken for the stored
 * model type, and optionally an explicit key and a Gson parser. Delete takes only a type, so it
 * removes the type's default entry.
 */
package com.ralsator.android.core.utils.legacy

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

interface IBaseDAO {
   fun <DB : BaseDBModel?> read(key: String?, typeToken: TypeToken<DB?>?): DB?
   fun <DB : BaseDBModel?> read(typeToken: TypeToken<DB?>?): DB?
   fun <DB : BaseDBModel?> read(key: String?, typeToken: TypeToken<DB?>?, parser: Gson?): DB?
   fun <DB : BaseDBModel?> read(typeToken: TypeToken<DB?>?, parser: Gson?): DB?
   fun <DB : BaseDBModel?> delete(typeToken: TypeToken<DB?>?): Boolean
}
