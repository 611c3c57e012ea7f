/*
 * Holds three plain strings (card, card holder and date) with data-class value equality.
 */
package com.ralsator.android.sevennowdelivery.model.payment

data class PaymentDBModelTest (
    val card: String,
    val cardHolder: String,
    val date: String
)
