/*
 * Pairs a slin string with an integer quantity as one immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class TriggerBy(
    val quantity: Int,
    val slin: String
)
