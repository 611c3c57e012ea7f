/*
 * Wraps a single Rcx value, so equality and copying follow that one field.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class External(
    val rcx: Rcx
)
