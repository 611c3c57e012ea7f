/*
 * Gson-mapped styling for a call-to-action button: background and description colors plus a type
 * string.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class CardCTAButton {

    @SerializedName("background_color")
    var backgroundColor : String? = null

    @SerializedName("description_color")
    var descriptionColor : String? = null

    /**
     * Type has no SerializedName, so Gson reads it from the key named type.
     */
    var type : String? = null
}
