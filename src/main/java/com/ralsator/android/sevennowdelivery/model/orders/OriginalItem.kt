/*
 * Immutable item record: product and store ids, name, images, integer price and quantity, and
 * product_oos_option.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class OriginalItem(
    val images: List<Any>,
    val name: String,
    val price: Int,
    val product_id: String,
    val product_oos_option: String,
    val quantity: Int,
    val store_id: String
)
