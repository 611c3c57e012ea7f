/*
 * Gson model of a punch-card asset: an id plus several nullable lists of image strings.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class ActivePunchCardAsset(

    @SerializedName("app_images")
    var appImages: List<String>? = null,

    @SerializedName("bot_images")
    var botImages: List<String>? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("image_large")
    var imageLarge: List<String>? = null,

    @SerializedName("web_images")
    var webImages: List<String>? = null
) {
    /**
     * Returns true only when id is non-null and contains a non-whitespace character; a null id
     * falls through the elvis to false.
     */
    fun isValid(): Boolean {
        return id?.isNotBlank() ?: false
    }
}
