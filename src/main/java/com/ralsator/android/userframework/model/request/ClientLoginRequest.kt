package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the token request for the client-credentials login.
 */
class ClientLoginRequest(
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_secret")
    val client_secret: String?,
    @SerializedName("grant_type")
    val grant_type: String?,
    @SerializedName("scope")
    val scope: String?
)
