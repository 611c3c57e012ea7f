/*
 * Models an operation's outcome as success with non-null data, failure with a Throwable, or
 * loading.
 */
package com.ralsator.android.garretec.utils

sealed class ApiResult<out T> {

    data class Success<out T : Any>(val data: T) : ApiResult<T>()
    data class Failure(val error: Throwable) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()

/**
 * Renders each state as a short label; Loading carries no payload to show.
 */
override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Failure -> "Failure[exception=$error]"
            is Loading -> "Loading"
        }
    }

}
