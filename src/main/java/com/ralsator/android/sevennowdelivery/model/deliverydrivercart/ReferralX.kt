/*
 * Pairs a required referral code with a source that defaults to basket.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class ReferralX(
    val referral_code: String,
    val source: String = "basket"
)
