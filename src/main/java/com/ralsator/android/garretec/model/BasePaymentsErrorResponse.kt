/*
 * Gson-parsed error body from a payments call, with open fields such as retry permission and
 * decline code.
 */
package com.ralsator.android.garretec.model

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * The statusCode key fills status. As status has no default, there is no no-argument constructor,
 * so Gson may skip these defaults and leave missing keys null.
 */
open class BasePaymentsErrorResponse(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("errorCode")
    var errorCode: String? = "",
    @SerializedName("statusCode")
    var status: Int,
    @SerializedName("declineCode")
    var declineCode: String? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("allowRetry")
    var allowRetry: Boolean? = false
) : ApiResult2()
