/*
 * Declares one suspend Retrofit GET for deal screen categories, sending every entry of params as a
 * query parameter on a root-relative path.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface BrowseByCategoryApi {
    @GET("/v4/rewards/dealscreen/categories/")
    suspend fun getBrowseByCategories(
        @QueryMap params: HashMap<String, Any>
    ): Response<BrowseByCategoryResponse>
}
