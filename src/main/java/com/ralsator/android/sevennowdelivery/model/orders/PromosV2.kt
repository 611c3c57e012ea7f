/*
 * Holds basket, fee and item promotion lists, each with elements typed only as Any.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class PromosV2(
val basket: List<Any>,
val fees: List<Any>,
val items: List<Any>
)
