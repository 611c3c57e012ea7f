/*
 * Holds an integer amount, id and quantity, plus department_id, slin and upc strings.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class ItemX(
    val amount: Int,
    val department_id: String,
    val id: Int,
    val quantity: Int,
    val slin: String,
    val upc: String
)
