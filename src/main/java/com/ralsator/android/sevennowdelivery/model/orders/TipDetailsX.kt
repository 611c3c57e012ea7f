/*
 * Tip and order totals where every one of the four fields may be null.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class TipDetailsX(
    val default_checkout_tip: Boolean?,
    val order_total: Int?,
    val tip_amount: Int?,
    val order_tip_total: Int?
)
