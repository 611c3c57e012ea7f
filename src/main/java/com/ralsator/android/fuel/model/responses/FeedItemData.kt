/*
 * Carries one feed item's image, its size and alt text, an action and two flags, each read from
 * JSON by Gson under the annotated key.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

/**
 * As a data class with var properties, equality and hash code follow every field, so reassigning
 * one changes both.
 */
data class FeedItemData(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("image_width")
    var imageWidth: Int? = null,
    @SerializedName("image_height")
    var imageHeight: Int? = null,
    @SerializedName("image_alt_text")
    var imageAltText: String? = null,
    @SerializedName("action_type")
    var actionType: String? = null,
    @SerializedName("action_url")
    var actionUrl: String? = null,
    @SerializedName("is_custom_card")
    var isCustomCard: Boolean? = null,
    @SerializedName("refresh")
    var refresh: Boolean? = null
)
