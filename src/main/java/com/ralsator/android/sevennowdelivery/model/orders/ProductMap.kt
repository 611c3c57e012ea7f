/*
 * Holds one fixed, backtick-quoted key mapped to an OutOfStockOrderLine; other keys have no
 * property.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class ProductMap(
    val `190395-0-1`: OutOfStockOrderLine
)
