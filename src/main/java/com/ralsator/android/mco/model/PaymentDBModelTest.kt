/*
 * Immutable data class grouping a card, its holder and a date.
 */
package com.ralsator.android.mco.model

data class PaymentDBModelTest (
    val card: String,
    val cardHolder: String,
    val date: String
)
