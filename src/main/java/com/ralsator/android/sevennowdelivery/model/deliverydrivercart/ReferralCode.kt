/*
 * Holds a nullable referral code, its source and its redemption response.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class ReferralCode(
    val redemption_response: RedemptionResponse?,
    val referral_code: String?,
    val source: String?
)
