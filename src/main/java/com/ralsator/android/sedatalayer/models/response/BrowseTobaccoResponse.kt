/*
 * ApiResult2 subclass carrying a titled list of deals, plus the category names and filters offered
 * for them.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class BrowseTobaccoResponse : ApiResult2() {

    var title: String? = null

    /**
     * Title and deals have no SerializedName, so Gson matches them by field name.
     */
    var deals: List<DealsItemResponse> = emptyList()

    @SerializedName("available_categories")
    var availableCategories: List<String> = emptyList()

    @SerializedName("available_filters")
    var filters: List<FilterItemResponse> = emptyList()
}
