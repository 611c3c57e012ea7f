/*
 * Immutable record nesting account, arbitration, cart and items with store, token, two date
 * strings and an Int total.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Pmb(
    val account: Account,
    val arbitration: Arbitration,
    val cart: Cart,
    val channel: String,
    val coupons: List<Any>,
    val items: List<ItemXX>,
    val store_number: String,
    val token: String,
    val txn_date: String,
    val txn_date_utc: String,
    val txn_total: Int
)
