/*
 * Holds a nullable list of Double coordinates with a type string, both possibly null.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class Geopoint(
    val coordinates: List<Double>?,
    val type: String?
)
