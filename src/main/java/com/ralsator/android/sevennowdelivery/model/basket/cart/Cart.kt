/*
 * Holds a cart as plain strings for store, channel, token and transaction date, plus items and
 * external data.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

import com.ralsator.android.sevennowdelivery.model.orders.ItemXXX

data class Cart(
    val channel: String,
    val customer_id: String,
    val external: External,
    val items: List<ItemXXX>,
    val store_number: String,
    val token: String,
    val txn_date: String
)
