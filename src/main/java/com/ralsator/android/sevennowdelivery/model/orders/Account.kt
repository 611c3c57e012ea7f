/*
 * Immutable value holder carrying a single loyalty identifier string.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Account(
    val loyalty_id: String
)
