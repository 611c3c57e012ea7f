/*
 * Holds open and close strings for one Tuesday entry, mapped by Gson; RawHours keeps a list of
 * these.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class Tuesday(
    @SerializedName("close")
    val close: String,
    @SerializedName("open")
    val open: String
)
