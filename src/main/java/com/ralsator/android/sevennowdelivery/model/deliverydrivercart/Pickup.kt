/*
 * Immutable pickup address plus Double latitude and longitude; all seven fields are non-null.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Pickup(
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val state: String,
    val street: String,
    val zip: String
)
