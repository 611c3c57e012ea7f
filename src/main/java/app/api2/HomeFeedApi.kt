/*
 * Fetches the home feed with caller-supplied query parameters, tagging the request with a Boolean
 * and returning the raw body.
 */
package app.api2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import okhttp3.ResponseBody

interface HomeFeedApi {
    @GET("v4/feeds/home-screen-4x/")
    suspend fun fetchHomeFeed(@Tag ageVerifyFlag: Boolean?, @QueryMap fields: HashMap<String, Any>): Response<ResponseBody>

}
