/*
 * Fuller form of a cart line than CartLine, adding sale_amount, source, type and an untyped
 * coupons list; PmbReq carries a list of these as items.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class CartLineDetail(
    val amount: Int,
    val coupons: List<Any>,
    val department_id: Int,
    val id: Int,
    val quantity: Int,
    val sale_amount: Int,
    val slin: String,
    val source: String,
    val type: String,
    val upc: String
)
