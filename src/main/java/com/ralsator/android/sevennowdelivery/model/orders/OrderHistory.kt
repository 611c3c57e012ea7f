/*
 * One order status entry, with its change time kept as text.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class OrderHistory(
    val modified_at: String,
    val order_status: String
)
