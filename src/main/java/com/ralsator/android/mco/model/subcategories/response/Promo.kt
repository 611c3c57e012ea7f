/*
 * Describes one promotion. The string fields and the markdown slin list are required. Only
 * priority, flat price and promo price may be null.
 */
package com.ralsator.android.mco.model.subcategories.response

data class Promo(
    val expiration_date: String,
    val id: String,
    val mark_down_slins: List<String>,
    val promo_long_desc: String,
    val promo_name: String,
    val promo_short_desc: String,
    val promo_type: String,
    val start_date: String,
    val display_priority : Int?,
    val flat_price : Int?,
    val promo_price : Int?
)
