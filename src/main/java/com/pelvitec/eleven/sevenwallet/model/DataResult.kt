/*
 * Wraps an operation's outcome as either a Success that holds non-null data or an Error that holds
 * an exception, each with a readable toString.
 */
package com.pelvitec.eleven.sevenwallet.model

sealed class DataResult<out T> {
    data class Success<out T : Any>(val data: T) : DataResult<T>()
    data class Error(val exception: java.lang.Exception) : DataResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
