/*
 * One entry of FuelData.grades, with its prices held as Ints beside separate label strings.
 */
package com.ralsator.android.sevennowdelivery.model.profile

/**
 * locked_price and locked_price_label are typed Any, so their shape is unconstrained.
 */
data class Grade(
    val abbr: String,
    val cash_price: Int,
    val credit_price: Int,
    val credit_price_label: String,
    val grade_id: String,
    val group_id: Int,
    val locked_price: Any,
    val locked_price_label: Any,
    val name: String,
    val order: Int,
    val price: Int,
    val price_label: String,
    val product_id: Int
)
