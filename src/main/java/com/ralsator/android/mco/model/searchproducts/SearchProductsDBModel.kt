/*
 * Stores a category id and name as a CacheEntry subtype, built by copying both fields from a
 * SearchProductsResponse in convert.
 */
package com.ralsator.android.mco.model.searchproducts

import app.config.CacheEntry

data class SearchProductsDBModel(
    var category_id: String? = null,
    var name: String? = null
) : CacheEntry() {

    companion object {

        fun convert(r: SearchProductsResponse?): SearchProductsDBModel? {
            // A null response gives null rather than an empty model.
            r?:return null
            val db = SearchProductsDBModel()
            db.category_id = r.category_id
            db.name = r.name
            return db
        }
    }
}
