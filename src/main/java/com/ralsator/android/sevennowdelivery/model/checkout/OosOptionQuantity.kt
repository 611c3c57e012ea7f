/*
 * Pairs an integer quantity with the product_oos_option strings; toString prints a fixed label,
 * not the class name.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class OosOptionQuantity(
    val product_oos_option: List<String>,
    val quantity: Int
) {
    override fun toString(): String = "X9521(product_oos_option=$product_oos_option, quantity=$quantity)"
}
