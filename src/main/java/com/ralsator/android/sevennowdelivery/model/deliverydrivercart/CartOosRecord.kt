/*
 * Pairs a quantity with option strings; toString prints a fixed label instead of the class name.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class CartOosRecord(
    val product_oos_option: List<String>,
    val quantity: Int
) {
    override fun toString(): String =
        "X15089101(product_oos_option=$product_oos_option, quantity=$quantity)"
}
