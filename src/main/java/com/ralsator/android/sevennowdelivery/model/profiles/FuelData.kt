/*
 * Groups a list of Grade entries with last-updated value and label.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class FuelData(
    val grades: List<Grade>,
    val last_updated: String,
    val last_updated_label: String
)
