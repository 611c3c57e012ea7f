/*
 * Copies a subcategory API response into a cache entry and stamps it with the time of conversion.
 */
package com.ralsator.android.sevennowdelivery.model.subcategories

import app.config.CacheEntry

data class SubCategoriesDBModel (
    var category_id: String? = null,
    var subcategory: List<Subcategory>? = null,
    var popularsearchs: List<String>? = null,

    var apiCompletedTimeStamp: Long = 0
) : CacheEntry() {
    companion object {
        fun convert(
            categoryResponse: SubCategoriesResponse?
        ): SubCategoriesDBModel?{
            // A null response yields null rather than an empty entry.
            categoryResponse?:return null
            return SubCategoriesDBModel().apply {
                category_id = categoryResponse.category_id
                subcategory = categoryResponse.subcategory
                popularsearchs = categoryResponse.popularsearchs
                // Wall-clock milliseconds at conversion; an entry built with the default
                // constructor keeps 0 here.
                apiCompletedTimeStamp = System.currentTimeMillis()
            }
        }
    }
}
