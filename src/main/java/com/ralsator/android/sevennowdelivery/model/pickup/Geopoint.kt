/*
 * Gson-mapped point holding a list of doubles as coordinates and a type string; the list length is
 * not checked.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class Geopoint(
    @SerializedName("coordinates")
    val coordinates: List<Double>,
    @SerializedName("type")
    val type: String
)
