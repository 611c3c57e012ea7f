/*
 * Gson model for one home header item, mapping the label, alt_text and deeplink JSON keys.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class HomeHeaderItemSM(
    @SerializedName("label")
    val label: String,
    @SerializedName("alt_text")
    val altText: String,
    @SerializedName("deeplink")
    val deepLink: String
)
