package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Token request for the one-time code grant: the code sent to the mobile number.
 */
class OTPVerificationRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @SerializedName("code")
    val code: String?
)
