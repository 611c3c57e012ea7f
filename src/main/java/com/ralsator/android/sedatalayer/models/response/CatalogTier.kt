/*
 * Gson-mapped catalog tier with id, label, color, country and sort order, bounded by integer min
 * and max currency values.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Points are a Double, unlike the integer currency bounds and order, so they may hold fractions.
 */
class CatalogTier(
    @SerializedName("color")
    var color: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("max_currency")
    var maxCurrency: Int? = null,

    @SerializedName("min_currency")
    var minCurrency: Int? = null,

    @SerializedName("order")
    var order: Int? = null,

    @SerializedName("points")
    var points: Double? = null
)
