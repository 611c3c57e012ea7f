/*
 * Immutable item record; price is an Int, but sale_price is typed Any and needs a type check
 * before use.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class OriginalItem(
    val images: List<String>,
    val name: String,
    val price: Int,
    val product_id: String,
    val product_oos_option: String,
    val quantity: Int,
    val sale_price: Any,
    val store_id: String
)
