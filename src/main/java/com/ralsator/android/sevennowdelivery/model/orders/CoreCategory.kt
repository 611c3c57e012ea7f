/*
 * Mirrors Category's four fields, but as a separate data class its instances never equal Category
 * ones.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class CoreCategory(
    val core_category: Boolean,
    val id: String,
    val name: String,
    val popularity: Int
)
