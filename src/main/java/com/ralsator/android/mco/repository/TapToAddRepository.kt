/*
 * Serves the tap-to-add category model in two ways: from the local cache, or from the remote
 * source. For a remote fetch on the IO dispatcher, the response body is converted into a
 * CategoryDBModel. That model is written to the cache, and the model and raw response are returned
 * together. A null remote result returns null and leaves the cache as it was.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.CategoryDBModel
import com.ralsator.android.mco.repository.local.ITapToAddLocalDataSource
import com.ralsator.android.mco.repository.remote.ITapToAddRemoteDataSource
import com.ralsator.android.mco.response.CategoryResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TapToAddRepository(
    private val tapToAddLocalDataSource: ITapToAddLocalDataSource,
    private val tapToAddRemoteDataSource: ITapToAddRemoteDataSource
) : ITapToAddRepository {
    override suspend fun getTapToAddResponseFromCache(): CategoryDBModel? {
        return tapToAddLocalDataSource.getTapToAddFromCache()
    }

    override suspend fun tapToAddData(
        facetLevel: String?,
        storeId: String?,
        categoryId: Int
    ): DataResult<CategoryDBModel, CategoryResponse>?  =
        withContext(Dispatchers.IO){
            // Runs inside withContext(Dispatchers.IO), so the remote call and the cache write both
            // happen off the caller's dispatcher.
            val tapToAddResponse = tapToAddRemoteDataSource.tapToAddData(facetLevel, storeId, categoryId )
            if(tapToAddResponse != null) {
                val networkResponse = tapToAddResponse.body() as CategoryResponse
                val dbModel = CategoryDBModel.convert(networkResponse)
                // Every non-null remote result overwrites the cache; no status code is checked
                // before saving.
                tapToAddLocalDataSource.set(dbModel)
                DataResult(dbModel, networkResponse)
            }else{
                null
            }
        }

}
