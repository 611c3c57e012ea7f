/*
 * Declares the suspend call that loads category data for tap to add from a facet level, store id
 * and category id.
 */
package com.ralsator.android.mco.repository.remote

import com.ralsator.android.mco.response.CategoryResponse
import retrofit2.Response

interface ITapToAddRemoteDataSource {

    suspend fun tapToAddData(facet_level : String?,store_id: String?,category_id : Int): Response<CategoryResponse>?

}
