/*
 * Immutable address record whose eleven fields, coordinates included, are all non-null strings.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

/**
 * Data class equality compares every field, _id included, and latitude and longitude need parsing
 * before numeric use.
 */
data class RecentAddres(
    val _id: String,
    val address: String,
    val apt: String,
    val city: String,
    val latitude: String,
    val longitude: String,
    val nickname: String,
    val state: String,
    val street: String,
    val type: String,
    val zip: String
)
