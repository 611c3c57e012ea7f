/*
 * Address parts and coordinates for a drop-off; every field is nullable and defaults to null, so
 * callers can set any subset by name.
 */
package com.ralsator.android.sevennowdelivery.model.location.userlocation

import androidx.annotation.Keep

@Keep
data class Dropoff(
    val apt: String? = null,
    val city: String? = null,
    val country: String? = null,
    val county: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val state: String? = null,
    val street: String? = null,
    val type: Int? = null,
    val zip: String? = null
)
