/*
 * Describes a newer rewards catalog reply for Gson as a top-level list of catalog entries, each
 * with its own list of tier items, so data runs from response to catalog to item. Every property
 * is a nullable var that defaults to null, so a key missing from the JSON leaves its property null
 * and callers must check each level.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class RewardsCatalogNewResponse(
    @SerializedName("rewards_catalog")
    var rewardsCatalog: List<RewardsCatalog>? = null
) : ApiResult2() {
    /**
     * Nested rather than inner, so it holds no reference to the outer response and can be built on
     * its own; order and points are whole numbers, while id stays a string.
     */
    class RewardsCatalog(
        @SerializedName("color")
        var color: String? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("label")
        var label: String? = null,
        @SerializedName("order")
        var order: Int? = null,
        @SerializedName("points")
        var points: Int? = null,
        @SerializedName("tier_items")
        var tierItems: List<TierItem>? = null
    ) {
        /**
         * Catalog start and end dates stay raw strings and are not parsed here; logoFileName is
         * typed Any, so Gson fills it with whatever JSON shape arrives, such as a String, a Double
         * for numbers, or a map.
         */
        class TierItem(
            @SerializedName("active")
            var active: Boolean? = null,
            @SerializedName("catalog_end_date")
            var catalogEndDate: String? = null,
            @SerializedName("catalog_start_date")
            var catalogStartDate: String? = null,
            @SerializedName("category_id")
            var categoryId: Int? = null,
            @SerializedName("currency_to_earn")
            var currencyToEarn: Int? = null,
            @SerializedName("currency_types")
            var currencyTypes: List<String>? = null,
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("image_large")
            var imageLarge: String? = null,
            @SerializedName("image_thumb")
            var imageThumb: String? = null,
            @SerializedName("legal_text")
            var legalText: String? = null,
            @SerializedName("logo_file_name")
            var logoFileName: Any? = null,
            @SerializedName("long_description")
            var longDescription: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("tier")
            var tier: String? = null,
            @SerializedName("tier_id")
            var tierId: String? = null,
            @SerializedName("title")
            var title: String? = null
        )
    }
}
