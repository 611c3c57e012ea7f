/*
 * Holds a description, subtotal and product type, all nullable.
 */
package com.ralsator.android.mco.response

/**
 * All fields default to null, so an empty constructor call works.
 */
class DealsItem(
    var Description: String? = null,
    var SubTotal: Int? = null,
    var ProductType: Int? = null,
)
