/*
 * Carries only delivery notes, which here may not be null, unlike in Shipping.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class ShippingX(
    val delivery_notes: String
)
