/*
 * Mutable holder pairing a T result or an S error with a status and integer code; it starts
 * CREATED with code 0, and its private setters leave success and error as the only mutators.
 */
package com.ralsator.android.userframework.model.response

class ResponseWrapper<S,T> {
    var status = ResponseStatus.CREATED
        private set
    var code : Int = 0
        private set
    var data : T?=null
        private set
    var error : S?=null
        private set

    enum class ResponseStatus{
        CREATED,
        SUCCESS,
        ERROR
    }

    /**
     * Returns Unit, unlike success, so it cannot be chained.
     */
    fun error(error : S, code: Int) {
        this.status = ResponseStatus.ERROR
        // Clearing data keeps a reused wrapper from still showing an earlier success payload.
        this.data = null
        this.error = error
        this.code = code
    }

    fun success(data : T, code: Int) : ResponseWrapper<S,T> {
        this.status = ResponseStatus.SUCCESS
        this.code = code
        this.data = data
        this.error = null
        return this
    }
}
