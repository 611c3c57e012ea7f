/*
 * Holds one location's coordinates, street address, city, state, zip code and county, each
 * possibly null.
 */
package com.ralsator.android.sevennowdelivery.networking

import androidx.annotation.Keep

@Keep
data class AlcoholData(
    val lattitude: String?,
    val longitude: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val county: String?
)
