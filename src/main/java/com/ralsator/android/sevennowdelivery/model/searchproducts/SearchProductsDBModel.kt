/*
 * Stores a category id and name as a CacheEntry, built from a SearchProductsResponse by the
 * companion's convert.
 */
package com.ralsator.android.sevennowdelivery.model.searchproducts

import app.config.CacheEntry

data class SearchProductsDBModel(
    var category_id: String? = null,
    var name: String? = null
) : CacheEntry() {

    companion object {
        /**
         * Returns null for a null response; otherwise it sets both fields on an empty model, so
         * null fields stay null.
         */
        fun convert(searchProductsResponse: SearchProductsResponse?): SearchProductsDBModel? {
            if (searchProductsResponse == null)
                return null

            val dbModel = SearchProductsDBModel()
            dbModel.category_id = searchProductsResponse.category_id
            dbModel.name = searchProductsResponse.name

            return dbModel

        }
    }
}
