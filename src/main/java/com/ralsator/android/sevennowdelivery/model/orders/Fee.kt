/*
 * Immutable fee line holding Int amount, id and quantity plus slin.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Fee(
    val amount: Int,
    val id: Int,
    val quantity: Int,
    val slin: String
)
