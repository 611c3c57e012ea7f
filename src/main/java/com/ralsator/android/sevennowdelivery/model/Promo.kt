/*
 * Describes one promotion: names, descriptions, type, start and expiration dates as Strings, plus
 * a mark_down_slins list.
 */
package com.ralsator.android.sevennowdelivery.model

data class Promo(
        val expiration_date: String,
        val id: String,
        val mark_down_slins: List<String>,
        val promo_long_desc: String,
        val promo_name: String,
        val promo_short_desc: String,
        val promo_type: String,
        val start_date: String
)
