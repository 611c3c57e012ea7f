/*
 * The northeast corner that Bounds holds, stored as latitude and longitude doubles.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Northeast(
    val lat: Double,
    val lng: Double
)
