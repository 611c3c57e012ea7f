/*
 * Fetches subcategory data from the remote source, converts the response into a
 * SubCategoriesDBModel and returns both in a DataResult. The model is written to the local source
 * only when the response status equals HttpStatus.ok. Cache reads go to the local source. The
 * validity check takes the cached model's apiCompletedTimeStamp and passes it, with timeDelay, to
 * the local source's own check.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.api.DeliveryServices
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource
import com.ralsator.android.mco.datasource.SubCategoriesRemoteDataSource
import com.ralsator.android.mco.model.subcategories.post.CategoriesPost
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import app.status.HttpStatus

/**
 * Passed unchanged as the second argument to the local source's validity check, which decides how
 * it is interpreted.
 */
private const val timeDelay = 60L

class SubCategoriesRepository(
        private val deliveryServices: DeliveryServices,
        private var subCategoriesLocalDataSource: SubCategoriesLocalDataSource
) : ISubcategoryRepository {

    /**
     * Built here from deliveryServices rather than injected, so each repository instance owns its
     * own remote source.
     */
    private val storeRemoteDataSource = SubCategoriesRemoteDataSource(deliveryServices)

    override suspend fun getCategories(
            facetLevel: String,
            post: CategoriesPost,
            storeId: String
    ): DataResult<SubCategoriesDBModel, SubCategoriesResponse> {
        val apiResponse = storeRemoteDataSource.getCategoriesData(facetLevel, post, storeId)
        val networkResponse = apiResponse.body() as SubCategoriesResponse
        // Conversion runs before the status check, so callers get a converted model even when the
        // status is not ok and nothing was cached.
        val subCategoriesDBModel = SubCategoriesDBModel.convert(networkResponse)
        // A null statusResponse makes this safe-call chain yield null, which never equals
        // HttpStatus.ok, so the cache is left unchanged.
        if (networkResponse.statusResponse?.statusCode == HttpStatus.ok){
            subCategoriesLocalDataSource.set(subCategoriesDBModel)

        }
        return DataResult(subCategoriesDBModel, networkResponse)
    }

    override fun getSubcategoriesCacheModel(): SubCategoriesDBModel? {
        return subCategoriesLocalDataSource.getSubCategoriesDataModel()
    }

    override fun isSubcategoriesCacheValid(): Boolean {
        // If there is no cached model or its timestamp is null, the let block is skipped and the
        // method falls through to false.
        getSubcategoriesCacheModel()?.apiCompletedTimeStamp?.let {
            return subCategoriesLocalDataSource.isSubCategoriesCacheValid(it, timeDelay)
        }
        return false
    }

}
