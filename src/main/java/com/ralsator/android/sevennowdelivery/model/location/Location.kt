/*
 * A single point, held as latitude and longitude in double values.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Location(
    val lat: Double,
    val lng: Double
)
