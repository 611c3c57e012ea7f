/*
 * Gson model mapping the JSON keys masked_email, error and challenge onto nullable properties;
 * absent keys leave them null.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class EmailOtpResponse(
     @SerializedName("masked_email")
     var maskedEmail: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("challenge")
    val challenge: String? = null
):ApiResult2()
