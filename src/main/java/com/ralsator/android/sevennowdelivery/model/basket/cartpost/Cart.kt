/*
 * Immutable cart line that ties a product to its store, quantity and integer price.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cartpost

data class Cart(
    val price: Int,
    val product_id: String,
    val product_name: String,
    val quantity: Int,
    val store_id: String
)
