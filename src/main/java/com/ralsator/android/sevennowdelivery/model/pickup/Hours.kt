/*
 * Gson-mapped hours block: a message string plus operating and warnings fields typed Any, so Gson
 * fills them with its generic map, list or primitive values.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class Hours(
    @SerializedName("message")
    val message: String,
    @SerializedName("operating")
    val operating: Any,
    @SerializedName("warnings")
    val warnings: Any
)
