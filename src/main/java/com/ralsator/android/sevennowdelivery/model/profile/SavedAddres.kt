/*
 * Holds one saved address under a nickname, with latitude and longitude kept as strings.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class SavedAddres(
    val _id: String,
    val address: String,
    val city: String,
    val country: String,
    val latitude: String,
    val longitude: String,
    val nickname: String,
    val state: String,
    val street: String,
    val type: String,
    val zip: String
)
