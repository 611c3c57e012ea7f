/*
 * Coupon result holding applied and redeemed flags plus name, banner and message strings, with
 * separate successful variants.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class CouponCodeResponse(
    val coupon_applied: Boolean,
    val coupon_banner: String,
    val coupon_message: String,
    val coupon_name: String,
    val coupon_redeemed: Boolean,
    val coupon_succesful_banner: String,
    val coupon_succesful_message: String
)
