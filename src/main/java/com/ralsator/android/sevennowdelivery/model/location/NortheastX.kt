/*
 * A latitude and longitude pair with the same two fields as Northeast.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class NortheastX(
    val lat: Double,
    val lng: Double
)
