/*
 * Response extending ApiError. @SerializedName ties mobineNumber to "mobile_number", so renaming
 * the property keeps the JSON key unchanged.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

data class EmailNewAccountResponseSM(
        @SerializedName("mobile_number") var mobineNumber: String? = null,
        @SerializedName("country") var country: String? = null,
        @SerializedName("email") var email: String? = null) : ApiError()
