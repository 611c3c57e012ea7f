/*
 * Wraps a list of coupon strings into one immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class AddPromoRequest(
    val coupons: List<String>
)
