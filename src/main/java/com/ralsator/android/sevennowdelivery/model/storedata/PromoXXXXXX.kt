/*
 * Matches PromoXXXX with an added non-null display_priority; like it, no field is nullable and
 * there are no price fields.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class PromoXXXXXX(
    val display_priority: Int,
    val expiration_date: String,
    val id: String,
    val mark_down_slins: List<String>,
    val promo_long_desc: String,
    val promo_name: String,
    val promo_short_desc: String,
    val promo_type: String,
    val start_date: String
)
