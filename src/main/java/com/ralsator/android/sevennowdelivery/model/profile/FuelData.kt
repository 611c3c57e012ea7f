/*
 * A non-null list of Grade entries plus two last-updated strings.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class FuelData(
    val grades: List<Grade>,
    val last_updated: String,
    val last_updated_label: String
)
