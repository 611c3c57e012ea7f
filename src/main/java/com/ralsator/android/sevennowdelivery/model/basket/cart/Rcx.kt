/*
 * Holds only an OperationParams value, adding one level of nesting around its source string.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class Rcx(
    val operationParams: OperationParams
)
