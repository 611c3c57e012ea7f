/*
 * Bundles store, customer, token, date, coupons, fees, items and details into one immutable value;
 * coupon entries are untyped.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Cart(
    val channel: String,
    val coupon: List<Any>,
    val customer_id: String,
    val details: Details,
    val fees: List<Fee>,
    val items: List<ItemX>,
    val restrict_by_coupon: Boolean,
    val store_number: String,
    val token: String,
    val txn_date: String
)
