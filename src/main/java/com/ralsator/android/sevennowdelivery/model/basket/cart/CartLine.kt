/*
 * Immutable record of one cart line; being a data class, it gets equality, hashing and copy.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class CartLine(
    val amount: Int,
    val department_id: Int,
    val id: Int,
    val quantity: Int,
    val slin: String,
    val upc: String
)
