package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Token request for the MFA grant: the code emailed after the email and password sign-in.
 */
class EmailSignInMFARequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("code")
    val code: String?
)
