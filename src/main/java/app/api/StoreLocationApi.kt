/*
 * Declares one suspend Retrofit GET for nearby stores, sending params as query parameters and the
 * optional Boolean only as a local request tag.
 */
package app.api

import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import okhttp3.ResponseBody
import retrofit2.http.GET

interface StoreLocationApi {

    @GET("now/location/stores")
    suspend fun getNearbyStores(
        @Tag data: Boolean? = null,
        @QueryMap params: HashMap<String, Any>
    ): Response<ResponseBody>
}
