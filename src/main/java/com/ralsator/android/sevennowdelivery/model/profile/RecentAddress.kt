/*
 * Holds one recent address record with coordinates as strings and a store_id.
 */
package com.ralsator.android.sevennowdelivery.model.profile

/**
 * apt must be passed but may be null; county can be omitted and then defaults to empty.
 */
data class RecentAddress(
    val _id: String,
    val address: String,
    val city: String,
    val country: String,
    val latitude: String,
    val longitude: String,
    val state: String,
    val store_id: String,
    val street: String,
    val type: String,
    val zip: String,
    val apt: String?,
    val county: String? = ""
)
