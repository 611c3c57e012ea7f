package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that emails a one-time code to the account of the email (or mobile number).
 */
class EmailOtpRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @SerializedName("grant_type")
    val grant_type: String?
)
