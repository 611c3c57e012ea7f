/*
 * Image entry for a quick link, holding the image reference, its width and height, alt text, an
 * action type and URL, and a refresh flag.
 */
package com.ralsator.android.userframework.model.response.quicklinks

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so any key missing from the JSON leaves that
 * value null.
 */
data class ImageData (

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
    @SerializedName("refresh")
    var refresh: Boolean? = null

)
