/*
 * Nullable address and coordinate fields for a pickup, nested inside Shipping.
 */
package com.ralsator.android.sevennowdelivery.model.pickup.storepatch

import androidx.annotation.Keep

@Keep
data class Pickup(
    val city: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
    val state: String?,
    val street: String?,
    val type: Int?,
    val zip: String?
)
