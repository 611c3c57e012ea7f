/*
 * Holds two integer values, items and total, as one immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class Eco(
    val items: Int,
    val total: Int
)
