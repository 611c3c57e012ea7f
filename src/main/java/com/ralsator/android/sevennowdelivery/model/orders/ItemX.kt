/*
 * Immutable order line record; as a data class, its equality, hashCode and copy cover all
 * seventeen constructor properties.
 */
package com.ralsator.android.sevennowdelivery.model.orders

/**
 * originalSlin and original_slin are separate properties, and nothing here keeps them equal.
 */
data class ItemX(
    val amount: Int,
    val expiration_date: String,
    val extra_amount: Int,
    val id: String,
    val item_discount: Int,
    val name: String,
    val originalSlin: String,
    val originalUpc: String,
    val original_discount: Int,
    val original_slin: String,
    val quantity: Int,
    val retail_price: Int,
    val slin: String,
    val source: String,
    val triggerBy: List<TriggerBy>,
    val upc: String,
    val vendor_funded: Boolean
)
