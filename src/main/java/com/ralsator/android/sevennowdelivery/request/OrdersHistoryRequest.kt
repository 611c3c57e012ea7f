/*
 * Holds a required list of order status strings and a country, both fixed after construction.
 */
package com.ralsator.android.sevennowdelivery.request

class OrdersHistoryRequest(
    val order_status: List<String>,
    val country: String
)
