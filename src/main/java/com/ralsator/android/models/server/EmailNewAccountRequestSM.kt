/*
 * Request extending OAuthRequestSM that sends only an "email", which is null by default.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class EmailNewAccountRequestSM(@SerializedName("email") var email: String? = null) : OAuthRequestSM()
