package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * Outcome of redeeming a referral or promo code. status is the server's text for it.
 */
data class RedemptionResponse(
    val redeemed: Boolean?,
    val status: String?
)
