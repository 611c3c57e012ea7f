/*
 * Immutable category record holding id, name, a popularity count and a core-category flag.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Category(
    val core_category: Boolean,
    val id: String,
    val name: String,
    val popularity: Int
)
