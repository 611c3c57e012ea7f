/*
 * Holds a list of coordinates and a type string, and the list length is never checked.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class Geopoint(
    val coordinates: List<Double>?,
    val type: String?
)
