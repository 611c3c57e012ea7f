/*
 * Wraps a single source string; Rcx holds one of these as operationParams.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class OperationParams(
    val source: String
)
