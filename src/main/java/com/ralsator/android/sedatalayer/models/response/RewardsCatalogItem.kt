/*
 * Describes one rewards catalog entry as Gson reads it from JSON. All twenty fields are nullable
 * with null defaults, so missing keys leave nulls rather than failing the parse.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings with no parsing or range check, and id and tierId are strings while
 * categoryId is an Int. currencyToEarn is a Double beside the Int shopWithPointsValue, so a value
 * such as 2.5 under shop_with_points_value makes Gson fail the parse.
 */
class RewardsCatalogItem(
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("catalog_end_date")
    var catalogEndDate: String? = null,
    @SerializedName("catalog_start_date")
    var catalogStartDate: String? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    @SerializedName("currency_to_earn")
    var currencyToEarn: Double? = null,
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
    var logoFileName: String? = null,
    @SerializedName("long_description")
    var longDescription: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("shop_with_points")
    var shopWithPoints: Boolean? = null,
    @SerializedName("shop_with_points_value")
    var shopWithPointsValue: Int? = null,
    @SerializedName("tax_type")
    var taxType: String? = null,
    @SerializedName("tier")
    var tier: String? = null,
    @SerializedName("tier_id")
    var tierId: String? = null,
    @SerializedName("title")
    var title: String? = null
)
