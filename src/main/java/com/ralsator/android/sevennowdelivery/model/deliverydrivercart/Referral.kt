package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * The referral block of a checkout or driver cart: the code and how its redemption went.
 */
data class Referral(
    val redemption_response: RedemptionResponse?,
    val referral_code: String?
)
