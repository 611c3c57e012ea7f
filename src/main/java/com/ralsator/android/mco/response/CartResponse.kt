/*
 * Carries one cart reply: item, promo and deal lists, an error, offer counters, a reward, totals
 * and fee details, in a data class that extends ApiResult2.
 */
package com.ralsator.android.mco.response

import api.model.ApiResult2

/**
 * Each property has a default, so missing lists and objects stay null and numbers read as 0.
 */
data class CartResponse(
    val items: List<CartItem>? = null,
    val app_name: String? = null,
    val cartWithPromoItems: List<CartWithPromoItems>? = null,
    val cartWithDeals: List<CartWithDealsItem>? = null,
    val err: Error? = null,
    val engagement_offer_applied: Int = 0,
    val plu_offer_applied: Int = 0,
    val reimagined_offer_applied: Int = 0,
    val best_reward: BestReward? = null,
    val grandTotal: Int = 0,

    val bottle_deposit_name: String? = null,
    val ecology_fees_name: String? = null,
    val total_deposit_amount: Int = 0,
    val details: Details? = null,
    val fees_distribution: FeeDistribution? = null,
    val customer_id: String? = null,
    val DiscountedPrice: Int = 0,
) : ApiResult2()
