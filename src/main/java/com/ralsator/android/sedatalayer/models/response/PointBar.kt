/*
 * Points progress bar parsed by Gson; as a data class it compares and copies by value. The tier
 * lists default to empty when their keys are absent, yet an explicit JSON null still stores null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

data class PointBar(
        @SerializedName("current_percentage")
        val currentPercentage: Float? = null,
        @SerializedName("item_tiers")
        val itemTiers: List<Int>? = emptyList(),
        @SerializedName("points_unit")
        val pointsUnit: String? = null,
        @SerializedName("purchase_message")
        val purchaseMessage: String? = null,
        @SerializedName("tiers")
        val tiers: List<Int>? = emptyList()
)
