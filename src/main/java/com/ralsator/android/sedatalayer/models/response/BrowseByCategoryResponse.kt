/*
 * ApiResult2 subclass for a category browse result holding categories, filters, punch cards and
 * point streaks.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class BrowseByCategoryResponse : ApiResult2() {

    /**
     * Lists start empty, so a key missing from the JSON leaves an empty list rather than null.
     */
    var categories: List<DealsCategoryResponse> = emptyList()

    @SerializedName("available_filters")
    var filters: List<FilterItemResponse> = emptyList()

    @SerializedName("punch_cards")
    var punchCards: List<DealsItemResponse> = emptyList()

    @SerializedName("point_streaks")
    var pointStreaks: List<DealsItemResponse> = emptyList()
}
