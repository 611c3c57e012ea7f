/*
 * Wraps one optional Pickup; StoreLocationPatch holds it beside a store id.
 */
package com.ralsator.android.sevennowdelivery.model.pickup.storepatch

import androidx.annotation.Keep

@Keep
data class Shipping(
    val pickup: Pickup?
)
