/*
 * Holds one address's location fields with string values for off-premises beer, wine and liquor;
 * only the blacklisted flag can be reassigned.
 */
package com.ralsator.android.sevennowdelivery.model.alcohol

data class AlcoholModel(
    val address: String,
    var alcohol_blacklisted_address: Boolean,
    val beer_off_premises: String,
    val city: String,
    val county: String,
    val lattitude: String,
    val liquor_off_premises: String,
    val longitude: String,
    val state: String,
    val wine_off_premises: String,
    val zipcode: String
)
