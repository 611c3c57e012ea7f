/*
 * Wraps a single non-null Int named selfcheckout in a data class.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class PreviousOrders(
    val selfcheckout: Int
)
