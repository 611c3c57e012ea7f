/*
 * Holds open and close strings for one Thursday entry, mapped by Gson; RawHours keeps a list of
 * these.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class Thursday(
    @SerializedName("close")
    val close: String,
    @SerializedName("open")
    val open: String
)
