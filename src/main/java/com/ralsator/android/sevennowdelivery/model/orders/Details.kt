/*
 * Immutable record of order counts, a signup timestamp kept as Int, and string attributes, all
 * required and compared by value.
 */
package com.ralsator.android.sevennowdelivery.model.orders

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
