/*
 * Immutable pair of a deposit item count and total, both required Ints.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class Deposit(
    val items: Int,
    val total: Int
)
