/*
 * Top of the patch: an optional Shipping and store_id, every field nullable.
 */
package com.ralsator.android.sevennowdelivery.model.pickup.storepatch

import androidx.annotation.Keep

@Keep
data class StoreLocationPatch(
    val shipping: Shipping?,
    val store_id: String?
)
