/*
 * Gson-mapped weekly hours keyed by capitalized day names; the five weekdays map to lists of their
 * own open/close classes, while Saturday and Sunday are typed Any and hold Gson's generic values.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class RawHours(
    @SerializedName("Friday")
    val Friday: List<Friday>,
    @SerializedName("Monday")
    val Monday: List<Monday>,
    @SerializedName("Saturday")
    val Saturday: Any,
    @SerializedName("Sunday")
    val Sunday: Any,
    @SerializedName("Thursday")
    val Thursday: List<Thursday>,
    @SerializedName("Tuesday")
    val Tuesday: List<Tuesday>,
    @SerializedName("Wednesday")
    val Wednesday: List<Wednesday>
)
