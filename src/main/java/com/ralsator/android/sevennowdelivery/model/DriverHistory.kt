/*
 * Holds one timestamped driver position; Gson reads updated_at into updatedAt, and missing fields
 * stay null.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class DriverHistory(
    var lat: Double? = null,
    var lng: Double? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null

    )
