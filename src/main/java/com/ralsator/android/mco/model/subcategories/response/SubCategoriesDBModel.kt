/*
 * Cacheable form of a subcategory response. It is a CacheEntry whose fields are all mutable with
 * defaults, so convert can fill a fresh instance field by field.
 */
package com.ralsator.android.mco.model.subcategories.response

import app.config.CacheEntry

data class SubCategoriesDBModel(

    var category_id: String? = null,
    var subcategory: List<Subcategory>? = null,
    var popularsearchs: List<String>? = null,
    var apiCompletedTimeStamp: Long = 0
) : CacheEntry() {

    companion object {

        /**
         * Returns null for a null response. The subcategory and search lists are shared by
         * reference with the response, not copied.
         */
        fun convert(response: SubCategoriesResponse?): SubCategoriesDBModel? {
            var returnable: SubCategoriesDBModel? = null
            if (response != null) {
                returnable = SubCategoriesDBModel()
                returnable.category_id = response.category_id
                returnable.subcategory = response.subcategory
                returnable.popularsearchs = response.popularsearchs
                // Stamps the conversion time in epoch milliseconds. The response's own
                // apiCompletedTimeStamp is ignored.
                returnable.apiCompletedTimeStamp = System.currentTimeMillis()
            }
            return returnable
        }
    }
}
