package com.ralsator.android.core.utils.legacy

import dg.a_2

import wf.e_2

/**
 * Key-less overloads leave the key choice to the implementation; BaseDAO uses the class name.
 */
interface IBaseDAO {
   fun <DB : BaseDBModel?> read(key: String?, typeToken: a_2<DB?>?): DB?
   fun <DB : BaseDBModel?> read(typeToken: a_2<DB?>?): DB?
   fun <DB : BaseDBModel?> read(key: String?, typeToken: a_2<DB?>?, parser: e_2?): DB?
   fun <DB : BaseDBModel?> read(typeToken: a_2<DB?>?, parser: e_2?): DB?
   fun <DB : BaseDBModel?> delete(typeToken: a_2<DB?>?): Boolean
}
