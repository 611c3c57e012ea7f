/*
 * Immutable settings for a next-order dollar-off promotion: amount, texts, image, vault, credit
 * count and an enable flag.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class DollarOffPromoNextOrder(
    val promo_amount: Int,
    val promo_coupon_text: String,
    val promo_credit_count: Int,
    val promo_disclaimer_text: String,
    val promo_enabled: Boolean,
    val promo_image_url: String,
    val promo_num_days: String,
    val promo_vault: String
)
