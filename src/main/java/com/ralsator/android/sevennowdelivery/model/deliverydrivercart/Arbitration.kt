/*
 * Groups three untyped lists, basket, fees and items, into one value.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Arbitration(
    val basket: List<Any>,
    val fees: List<Any>,
    val items: List<Any>
)
