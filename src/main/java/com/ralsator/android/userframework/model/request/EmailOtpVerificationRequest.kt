package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the email-code check that confirms a new mobile number (phone) or email.
 */
class EmailOtpVerificationRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("code")
    val code: String?
)
