/*
 * Describes one store with its location, contact and category data, none nullable.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * lat and lon are Doubles, but distance is typed Any and needs a type check before numeric use.
 */
data class StoreDetails(
    val _id: String,
    val address: String,
    val city: String,
    val country: String,
    val distance: Any,
    val features: List<String>,
    val lat: Double,
    val lon: Double,
    val name: String,
    val phone: String,
    val state: String,
    val store_category: String,
    val store_id: String,
    val time_zone: String,
    val zip: String
)
