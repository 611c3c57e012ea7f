/*
 * Groups a nullable list of grades with a last-updated value and its label.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class FuelData(
    val grades: List<Grade>?,
    val last_updated: String?,
    val last_updated_label: String?
)
