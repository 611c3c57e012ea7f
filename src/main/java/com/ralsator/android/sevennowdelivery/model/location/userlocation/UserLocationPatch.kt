/*
 * Combines Shipping and store_id; both nullable, yet neither has a default.
 */
package com.ralsator.android.sevennowdelivery.model.location.userlocation

import androidx.annotation.Keep

@Keep
data class UserLocationPatch(
    val shipping: Shipping?,
    val store_id: String?
)
