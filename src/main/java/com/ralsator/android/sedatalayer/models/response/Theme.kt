/*
 * Gson model for a named theme and its line colour, both nullable strings.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class Theme(
    @SerializedName("line_color")
    var lineColor: String? = null,

    @SerializedName("name")
    var name: String? = null
)
