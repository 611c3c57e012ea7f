/*
 * Login request body with a nullable mobile number and code, on top of OAuthRequestSM.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class MobileNumberLoginRequestSM(
  @SerializedName("mobile_number")
  var mobileNumber: String? = null,

  @SerializedName("code")
  var code: String? = null
) : OAuthRequestSM()
