/*
 * Maps one nutrient entry from JSON via Gson; each property reads the capitalised key in its
 * SerializedName, and every value, even Percentage and Quantity, stays a nullable string.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class Nutrient(
    @field:SerializedName("IsOrContains")
    val isOrContains: String?,
    @field:SerializedName("Name")
    val name: String?,
    @field:SerializedName("Percentage")
    val percentage: String?,
    @field:SerializedName("Quantity")
    val quantity: String?,
    @field:SerializedName("UOM")
    val uOM: String?
)
