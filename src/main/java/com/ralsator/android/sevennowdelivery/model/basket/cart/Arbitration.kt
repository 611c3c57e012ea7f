/*
 * basket and fees are List<Any>, so nothing here checks their element types.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class Arbitration(
    val basket: List<Any>,
    val fees: List<Any>,
    val items: List<ItemXX>
)
