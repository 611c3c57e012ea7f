/*
 * Gson request body that pairs an email with a mobile number and builds on OAuthRequestSM.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class AddPhoneNumberRequestSM(

	@field:SerializedName("email")
	var email: String? = null,

	@field:SerializedName("mobile_number")
	var mobileNumber: String? = null
): OAuthRequestSM()
