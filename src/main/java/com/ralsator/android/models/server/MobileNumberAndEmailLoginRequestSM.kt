/*
 * Login request body with a mobile number, an email and a code, all nullable and defaulting to
 * null, on top of OAuthRequestSM.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class MobileNumberAndEmailLoginRequestSM(
  @SerializedName("mobile_number")
  var mobileNumber: String? = null,

  @SerializedName("email")
  var email: String? = null,

  @SerializedName("code")
  var code: String? = null
) : OAuthRequestSM()
