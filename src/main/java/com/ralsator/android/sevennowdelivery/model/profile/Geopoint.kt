/*
 * A list of Double coordinates with a type string; the list size is unchecked.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class Geopoint(
    val coordinates: List<Double>,
    val type: String
)
