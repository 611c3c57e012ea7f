/*
 * Same shape as Southwest (two doubles); Viewport stores one as its southwest field.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class SouthwestX(
    val lat: Double,
    val lng: Double
)
