/*
 * Holds one shopping cart record as immutable values: store and customer ids, device and app
 * details, line items, deal and promo lists, fee distribution, tax and charge totals, and the user
 * profile.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

/**
 * Every property is non-nullable, so constructing one needs all values; best_reward and country
 * take values of any non-null type, and the data class compares instances by all properties.
 */
data class CartDBModel(
    val __v: Int,
    val _id: String,
    val app_name: String,
    val app_version: String,
    val arbitrationToken: String,
    val best_reward: Any,
    val bottle_deposit_name: String,
    val cartWithDeals: List<CartWithDeal>,
    val cartWithPromoItems: List<CartWithPromoItem>,
    val cartWithPromoItemsForOneSource: List<CartWithPromoItemsForOneSource>,
    val country: Any,
    val customer_id: String,
    val device: String,
    val device_unique_identifier: String,
    val ecology_fees_name: String,
    val engagement_offer_applied: Int,
    val fees_distribution: FeesDistribution,
    val grandTotal: Int,
    val items: List<Item>,
    val onePromoRequest: OnePromoRequest,
    val onePromoToken: String,
    val order_count: Int,
    val plu_offer_applied: Int,
    val pmbReq: PmbReq,
    val reimagined_offer_applied: Int,
    val sms_verified: Boolean,
    val store_id: String,
    val total_tax: Int,
    val total_to_charge: Int,
    val updated_by: String,
    val updated_time: String,
    val user_profile: UserProfile
)
