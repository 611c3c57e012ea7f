/*
 * Groups account, arbitration, cart, items and transaction fields into one value; coupons is
 * List<Any>, so element types are unchecked.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Pmb(
    val account: Account,
    val arbitration: Arbitration,
    val cart: Cart,
    val channel: String,
    val coupons: List<Any>,
    val items: List<ItemXXX>,
    val store_number: String,
    val token: String,
    val txn_date: String,
    val txn_date_utc: String,
    val txn_total: Int
)
