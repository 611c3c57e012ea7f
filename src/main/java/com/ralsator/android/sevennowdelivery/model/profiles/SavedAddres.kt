/*
 * Has the same eleven non-null string fields as RecentAddres, but as a distinct type.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

/**
 * Converting between this and RecentAddres means copying fields one by one.
 */
data class SavedAddres(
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
