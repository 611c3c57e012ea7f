/*
 * Stores one category's subcategories and popular searches; convert copies them from a network
 * response and stamps the copy with the current time.
 */
package com.ralsator.android.sevennowdelivery.model.categories.response

import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class SubCategoriesDBModel(
    var category_id: String? = null,
    var subcategory: Set<Subcategory>? = null,
    var popularsearchs: List<String>? = null,
    var apiCompletedTimeStamp: Long = 0,

    ) : BaseDBModel() {
    companion object {
        fun convert(response: SubCategoriesResponse?): SubCategoriesDBModel? {
            // Null input gives null.
            if (response == null) return null
            return SubCategoriesDBModel().apply {
                category_id = response.category_id
                subcategory = response.subcategory
                popularsearchs = response.popularsearchs
                // Uses the conversion time; the response's own apiCompletedTimeStamp is not
                // copied.
                apiCompletedTimeStamp = System.currentTimeMillis()
            }


        }
    }
}
