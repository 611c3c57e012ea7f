/*
 * Holds a pickup address plus Double latitude and longitude; no field accepts null.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Pickup(
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val state: String,
    val street: String,
    val zip: String
)
