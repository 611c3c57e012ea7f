/*
 * Immutable seven-property item record with an integer id, compared field by field.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class ItemXX(
    val amount: Int,
    val department_id: String,
    val id: Int,
    val product_id: String,
    val quantity: Int,
    val slin: String,
    val upc: String
)
