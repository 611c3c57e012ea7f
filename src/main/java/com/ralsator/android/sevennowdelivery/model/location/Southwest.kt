/*
 * Holds one latitude and longitude pair as doubles, with data-class value equality.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Southwest(
    val lat: Double,
    val lng: Double
)
