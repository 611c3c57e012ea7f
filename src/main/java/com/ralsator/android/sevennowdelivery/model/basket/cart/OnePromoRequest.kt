/*
 * Bundles channel, customer, store, token and transaction date with a list of PromoItem entries
 * into one immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class OnePromoRequest(
    val channel: String,
    val customer_id: String,
    val external: External,
    val items: List<PromoItem>,
    val store_number: String,
    val token: String,
    val txn_date: String
)
