/*
 * Aggregates account, arbitration, cart and CartLineDetail items with store, token, local and UTC
 * transaction dates; txn_total is stored as given, not derived from items.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class PmbReq(
    val account: Account,
    val arbitration: Arbitration,
    val cart: Cart,
    val channel: String,
    val coupons: List<Any>,
    val items: List<CartLineDetail>,
    val store_number: String,
    val token: String,
    val txn_date: String,
    val txn_date_utc: String,
    val txn_total: Int
)
