/*
 * Wraps one Dropoff, which may be null but has no default.
 */
package com.ralsator.android.sevennowdelivery.model.location.userlocation

import androidx.annotation.Keep

@Keep
data class Shipping(
    val dropoff: Dropoff?
)
