/*
 * Groups shipping data in which every property may be null; Dropoff and Quote come from the orders
 * model package.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

import com.ralsator.android.sevennowdelivery.model.orders.Quote
import com.ralsator.android.sevennowdelivery.model.orders.Dropoff

data class Shipping(
    val delivery_notes: String?,
    val dropoff: Dropoff?,
    val pickup: Pickup?,
    val quote: Quote?,
    val request_id: String?,
    val status: String?
)
