/*
 * Pairs an order type with a source; neither string is nullable.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class SaDeliveryInfo(
    val orderType: String,
    val source: String
)
