/*
 * Immutable order item record whose data-class equality spans all eleven properties.
 */
package com.ralsator.android.sevennowdelivery.model.orders

/**
 * coupons is typed List<Any>, so it accepts elements of any type.
 */
data class ItemXXX(
    val amount: Int,
    val coupons: List<Any>,
    val department_id: String,
    val id: Int,
    val product_id: String,
    val quantity: Int,
    val sale_amount: Int,
    val slin: String,
    val source: String,
    val type: String,
    val upc: String
)
