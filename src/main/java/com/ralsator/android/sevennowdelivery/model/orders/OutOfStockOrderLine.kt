/*
 * Pairs an out-of-stock line's quantity with its list of option strings.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class OutOfStockOrderLine(
  val product_oos_option: List<String>,
  val quantity: Int
)
