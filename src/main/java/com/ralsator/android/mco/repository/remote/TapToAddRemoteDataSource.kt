/*
 * Loads tap to add category data by packing the facet level, store id and category id into a
 * CategoryRequest and passing it to fetchCategoryData on McoServices.
 */
package com.ralsator.android.mco.repository.remote

import com.ralsator.android.mco.api.McoServices
import com.ralsator.android.mco.request.CategoryRequest
import com.ralsator.android.mco.response.CategoryResponse
import retrofit2.Response

class TapToAddRemoteDataSource(private val mcoServices: McoServices?) : ITapToAddRemoteDataSource {
    override suspend fun tapToAddData(
        facet_level: String?,
        store_id: String?,
        category_id: Int
    ): Response<CategoryResponse>? {
        // With a null mcoServices the safe call skips its argument, so no CategoryRequest is built
        // and the result is null; otherwise the nullable strings pass through as they are.
        return mcoServices?.fetchCategoryData(CategoryRequest(facet_level, store_id, category_id))
    }
}
