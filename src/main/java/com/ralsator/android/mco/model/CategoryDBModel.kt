/*
 * Stores a category response as a cache entry: convert copies the category ID and popular searches
 * from a CategoryResponse and rebuilds each Subcategory as a nested SubcategoryDBModel.
 */
package com.ralsator.android.mco.model

import com.ralsator.android.mco.response.CategoryResponse
import com.ralsator.android.mco.response.Item
import com.ralsator.android.mco.response.Subcategory
import app.config.CacheEntry

data class CategoryDBModel(

    var categoryId :Int = 0,
    var subcategory : List<SubcategoryDBModel>? = null,
    var popularsearches : List<String>? = null
) : CacheEntry(){

    companion object {
        /**
         * Returns null for a null response; otherwise it fills a default instance field by field.
         */
        fun convert(response: CategoryResponse?): CategoryDBModel? {
            if(response == null){
                return  null
            }

            val dbModel = CategoryDBModel()
            dbModel.categoryId = response.category_id

            // A null subcategory list stays null rather than becoming empty.
            dbModel.subcategory = response.subcategory?.map { s: Subcategory -> SubcategoryDBModel(s.count, s.items, s.name, s.type) }

            // The source field is spelled popularsearchs on the response.
            dbModel.popularsearches = response.popularsearchs

            return dbModel
        }
    }

    /**
     * The items list reference is passed over from the Subcategory as is, not copied.
     */
    data class SubcategoryDBModel(
        var count :  Int = 0,
        var items : List<Item>? = null,
        var name : String? = null,
        var type : String? = null
    )
}
