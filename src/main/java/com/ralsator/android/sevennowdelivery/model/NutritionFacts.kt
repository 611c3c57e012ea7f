/*
 * Wraps the Variant list that Gson reads from the key Variant; the list may be null.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class NutritionFacts(
    @field:SerializedName("Variant")
    val variant: List<Variant>?
)
