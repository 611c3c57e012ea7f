/*
 * Groups basket, fee and item lists; basket and fee entries stay untyped as Any.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Arbitration(
    val basket: List<Any>,
    val fees: List<Any>,
    val items: List<ItemX>
)
