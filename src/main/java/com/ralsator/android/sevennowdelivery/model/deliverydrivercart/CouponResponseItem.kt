/*
 * Holds one coupon outcome from a cart response; every field is nullable, so any unset value stays
 * null instead of taking a default.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class CouponResponseItem(
    val burnt: Boolean?,
    val coupon_applied: Boolean?,
    val coupon_banner: String?,
    val coupon_message: String?,
    val coupon_name: String?,
    val coupon_redeemed: Boolean?,
    val coupon_succesful_banner: String?,
    val coupon_succesful_message: String?
)
