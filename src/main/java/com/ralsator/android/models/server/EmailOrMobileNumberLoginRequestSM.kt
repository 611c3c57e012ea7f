/*
 * OAuthRequestSM request carrying an optional email and an optional "mobile_number", each null
 * unless set.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class EmailOrMobileNumberLoginRequestSM(
        @SerializedName("email") var email: String? = null,
        @SerializedName("mobile_number") var mobileNumber: String? = null) : OAuthRequestSM()
