package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Token request for a one-time code sent by email for the given purpose (type), e.g. update_mobile.
 */
class OTPEmailCodeVerificationRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("code")
    val code: String?
)
