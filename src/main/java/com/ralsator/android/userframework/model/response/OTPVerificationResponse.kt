/*
 * Gson model whose read-only, nullable properties take the keys access_token, refresh_token,
 * error, challenge, masked_email and mobile_number; callers must null-check each, since any may be
 * absent.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class OTPVerificationResponse(
    @SerializedName("access_token")
    val access_token : String? = null,

    @SerializedName("refresh_token")
    val refresh_token : String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("challenge")
    val challenge: String? = null,

    @SerializedName("masked_email")
    val maskedEmail : String? = null,

    @SerializedName("mobile_number")
    val mobileNumber : String? = null): ApiResult2()
