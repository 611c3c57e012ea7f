/*
 * Wraps one loyalty_id string; data-class equality compares only that value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class Account(
    val loyalty_id: String
)
