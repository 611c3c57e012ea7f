/*
 * Pairs a quantity with a slin string; neither value may be null.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class TriggerBy(
    val quantity: Int,
    val slin: String
)
