/*
 * Gson-mapped photo record with alternate text plus large and thumbnail URL strings; each JSON key
 * matches its property name.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class StorePhoto(
    @SerializedName("alt_text")
    val alt_text: String,
    @SerializedName("large_url")
    val large_url: String,
    @SerializedName("thumb_url")
    val thumb_url: String
)
