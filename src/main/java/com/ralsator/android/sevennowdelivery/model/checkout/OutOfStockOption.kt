/*
 * Immutable pairing of out-of-stock option strings with an integer quantity.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class OutOfStockOption constructor(
    val product_oos_option: List<String>,
    val quantity: Int
)
