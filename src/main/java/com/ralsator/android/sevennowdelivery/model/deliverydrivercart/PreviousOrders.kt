/*
 * Wraps a single Int count named selfcheckout in an immutable record.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class PreviousOrders(
    val selfcheckout: Int
)
