package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the forgot-password call.
 */
class EmailResetPasswordRequest(
    @SerializedName("email")
    val email: String?
)
