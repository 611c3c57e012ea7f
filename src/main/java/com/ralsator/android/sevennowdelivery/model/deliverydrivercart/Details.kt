/*
 * Immutable record of order counts, total and monthly, split by delivery and pickup, with order
 * type, state, market and store category.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Details(
    val customer_signup_timestamp: Int,
    val delivery_order_count: Int,
    val dma: String,
    val monthly_delivery_order_count: Int,
    val monthly_orders_count: Int,
    val monthly_pickup_order_count: Int,
    val order_type: String,
    val pickup_order_count: Int,
    val sevennow_order_count: Int,
    val state: String,
    val store_category: String
)
