/*
 * Three independent Boolean flags for an item set, compared by value.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class ItemsProfile(
    val Bagged: Boolean,
    val Cold: Boolean,
    val Hot: Boolean
)
