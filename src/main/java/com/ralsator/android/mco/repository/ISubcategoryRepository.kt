/*
 * Declares a suspending subcategory fetch by id, request body and lastUpdated value, returning the
 * cache model and raw response in one DataResult. It also declares non-suspending calls to read
 * the cache and check its validity.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.subcategories.post.CategoriesPost
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface ISubcategoryRepository {

    suspend fun getCategories(
        id: String,
        post: CategoriesPost,
        lastUpdated: String
    ): DataResult<SubCategoriesDBModel, SubCategoriesResponse>

    fun getSubcategoriesCacheModel(): SubCategoriesDBModel?

    fun isSubcategoriesCacheValid(): Boolean
}
