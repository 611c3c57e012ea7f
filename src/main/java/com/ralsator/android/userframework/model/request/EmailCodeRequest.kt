package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that emails a one-time code for the given purpose (type), e.g. update_mobile.
 */
class EmailCodeRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @SerializedName("type")
    val type: String?
)
