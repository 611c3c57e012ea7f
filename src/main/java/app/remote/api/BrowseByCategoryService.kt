/*
 * One suspending category browse call: a free-form parameter map in, a Retrofit Response out.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import retrofit2.Response

interface BrowseByCategoryService {
    suspend fun getBrowseByCategory(params: HashMap<String, Any>): Response<BrowseByCategoryResponse>
}
