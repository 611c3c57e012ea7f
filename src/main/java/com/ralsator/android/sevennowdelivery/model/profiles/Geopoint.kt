/*
 * Holds coordinates as a Double list plus a type string.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class Geopoint(
    val coordinates: List<Double>,
    val type: String
)
