package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that sends a sign-in one-time code to a mobile number; use_voice "true" asks for a voice call instead of a text.
 */
class UserLoginRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @SerializedName("use_voice")
    val use_voice: String? = null
)
