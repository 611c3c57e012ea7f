/*
 * Email-and-code request extending OAuthRequestSM. Both values are optional and default to null.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class EmailLoginRequestSM(
        @SerializedName("email") var email: String? = null,
        @SerializedName("code") var code: String? = null) : OAuthRequestSM() {
}
