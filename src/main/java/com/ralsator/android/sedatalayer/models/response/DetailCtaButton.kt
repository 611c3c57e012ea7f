/*
 * Gson model pairing a button's text with its deeplink string; either may be null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class DetailCtaButton(
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("text") val text: String? = null)
