/*
 * A promotion shaped like Promo but without priority or prices; every field is declared non-null.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class PromoXXXX(
    val expiration_date: String,
    val id: String,
    val mark_down_slins: List<String>,
    val promo_long_desc: String,
    val promo_name: String,
    val promo_short_desc: String,
    val promo_type: String,
    val start_date: String
)
