/*
 * Immutable dropoff address whose text fields sit beside latitude and longitude kept as Double.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Dropoff(
    val apt: String,
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val state: String,
    val street: String,
    val zip: String
)
