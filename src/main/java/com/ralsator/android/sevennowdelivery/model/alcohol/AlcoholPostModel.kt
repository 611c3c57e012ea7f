/*
 * Holds only the location fields of AlcoholModel, without its blacklist flag or off-premises
 * values.
 */
package com.ralsator.android.sevennowdelivery.model.alcohol

data class AlcoholPostModel(
    val address: String,
    val city: String,
    val county: String,
    val lattitude: String,
    val longitude: String,
    val state: String,
    val zipcode: String
)
