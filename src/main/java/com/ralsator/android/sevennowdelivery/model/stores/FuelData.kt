/*
 * Groups a list of Grade entries with two update strings, and every field may be null.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class FuelData(
    val grades: List<Grade>?,
    val last_updated: String?,
    val last_updated_label: String?
)
