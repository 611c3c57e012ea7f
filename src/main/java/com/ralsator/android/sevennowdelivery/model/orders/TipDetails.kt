/*
 * Holds an order's tip amounts, payment mode, transaction status and two mode flags, all non-null.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class TipDetails(
    val order_tip_total: Int,
    val payment_mode: String,
    val tip_amount: Int,
    val tip_paid_in_advance: Boolean,
    val tip_percentage_mode: Boolean,
    val tip_transaction_status: String
)
