/*
 * Serves subcategories for a category, preferring a cached entry and otherwise fetching from
 * SubCategoriesRestClient. Entries are keyed by the category id joined with the post body's hash
 * code. isCacheValid decides whether the cached entry may be used. Only successful network
 * responses are written back, under that key and through saveSubCategories. Every result is a
 * DataResult whose raw response is null when it came from the cache.
 */
package app.repository3

import app.repository2.SubCategoriesCacheStore
import app.repository2.SubCategoriesRestClient
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesResponse

class SubCategoriesRepository2(private val subcategoriesRemoteDataSource: SubCategoriesRestClient,
private val subCategoriesLocalDataSource: SubCategoriesCacheStore
) {

    suspend fun getCategories(categoryId : String, categoriesPost : CategoriesPost): DataResult<SubCategoriesDBModel,SubCategoriesResponse>? {
// check from local cache first
        val hashcode = categoriesPost.hashCode()
        // For example, category id "12" with a hash of 345 gives the key "12345".
        val key = categoryId + hashcode

        // if not cached, go to network and refresh data
        // A cached entry is returned whenever it is still valid; a missing entry falls
        // through to the remote fetch.
        if (isCacheValid(key)) {
            val local =
                subCategoriesLocalDataSource.getSubCategories(key)
            // The entry is read again here; if it is gone by now, the code falls through to the
            // network.
            local?.let { return DataResult(it, null) as DataResult<SubCategoriesDBModel, SubCategoriesResponse> }
        }

        val response = subcategoriesRemoteDataSource.fetchSubCategories(categoryId, categoriesPost)
        return response?.let {
            val dbModel = SubCategoriesDBModel.convert(response)
           // A failed response is still converted and returned, but is not cached.
           if(response.isSuccessful) {
                subCategoriesLocalDataSource.putSubCategories(
                    key, dbModel
                )
                subCategoriesLocalDataSource.saveSubCategories(dbModel)
            }
            DataResult(dbModel, response)
        }
    }

    /**
     * Valid only when an entry exists, has both category_id and subcategory set, and its
     * apiCompletedTimeStamp passes isWithinAge against REFRESH_CONTENT_TIME.
     */
    fun isCacheValid(key : String) = with(subCategoriesLocalDataSource) {
        with(getSubCategories(key)) {
            this?.category_id != null && this?.subcategory != null && isWithinAge(
                this.apiCompletedTimeStamp, ApplicationConstants.REFRESH_CONTENT_TIME.toLong()
            )
        }
    }

}
