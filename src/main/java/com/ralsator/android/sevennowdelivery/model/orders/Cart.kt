/*
 * Immutable cart snapshot tying store, customer and token to typed fees, items and Details, while
 * coupon entries stay untyped Any.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Cart(
    val channel: String,
    val coupon: List<Any>,
    val customer_id: String,
    val details: Details,
    val fees: List<Fee>,
    val items: List<ItemXX>,
    val restrict_by_coupon: Boolean,
    val store_number: String,
    val token: String,
    val txn_date: String
)
