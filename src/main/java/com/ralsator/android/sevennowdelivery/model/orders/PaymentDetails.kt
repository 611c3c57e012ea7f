/*
 * Holds payment fields as one immutable value; every property is nullable, so code reading it must
 * check each for null.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class PaymentDetails(
    val amount: Int?,
    val brand: String?,
    val card: String?,
    val card_id: String?,
    val company_id: String?,
    val currency: String?,
    val customer_id: String?,
    val exp_month: String?,
    val exp_year: String?,
    val gateway: String?,
    val payment_mode: String?,
    val store_id: String?,
    val stripe_cust_id: String?
)
