/*
 * Describes one grade, with its prices held as nullable Ints and their text labels held as
 * separate nullable strings.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class Grade(
    val abbr: String?,
    val cash_price: Int?,
    val credit_price: Int?,
    val credit_price_label: String?,
    val grade_id: String?,
    val group_id: Int?,
    val locked_price: Any?,
    val locked_price_label: Any?,
    val loyalty_street_price: Any?,
    val name: String?,
    val order: Int?,
    val price: Int?,
    val price_label: String?,
    val product_id: Int?
)
