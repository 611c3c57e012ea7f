/*
 * Holds a single Delivery value, which Orders nests under its monthly field.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class Monthly(
    val delivery: Delivery
)
