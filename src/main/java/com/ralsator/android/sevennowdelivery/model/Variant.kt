/*
 * Describes one product variant's nutrition label, with Gson mapping the capitalised JSON keys;
 * every field is nullable, so absent keys stay null.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class Variant(
    @SerializedName("Nutrient")
    val nutrient: List<Nutrient>?,
    @SerializedName("ServingSizeText")
    val servingSizeText: String?,
    @SerializedName("ServingSizeUOM")
    val servingSizeUOM: String?,
    @SerializedName("ServingsPerContainer")
    val servingsPerContainer: String?,
    @SerializedName("Upc")
    val upc: String?
)
