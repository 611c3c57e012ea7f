package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the email and password sign-in that asks for an MFA code.
 */
class EmailPasswordRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("grant_type")
    val grant_type: String?
)
