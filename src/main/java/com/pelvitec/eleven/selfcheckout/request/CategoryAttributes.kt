package com.pelvitec.eleven.selfcheckout.request

import com.google.gson.annotations.SerializedName

/**
 * POJO to represent object for selecting product category
 */
class CategoryAttributes(
        @field:SerializedName("facet_level") private var facetLevel: String?,
        @field:SerializedName("store_id") private var storeId: String?,
        @field:SerializedName("category_id") private var categoryId: Int
) {

}
