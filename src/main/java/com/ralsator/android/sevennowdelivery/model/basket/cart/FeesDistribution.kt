/*
 * Groups a Deposit, an Eco and an integer totalFees into one immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class FeesDistribution(
    val deposit: Deposit,
    val eco: Eco,
    val totalFees: Int
)
