/*
 * Declares suspend Retrofit GETs for personalized and home page content, each returning the raw
 * body and attaching the optional Boolean as a request tag rather than sending it.
 */
package app.api

import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import okhttp3.ResponseBody
import retrofit2.http.GET

interface PersonalizedContentApi {

    @GET("now/content/personalized")
    suspend fun getPersonalizedContent(
        @Tag data: Boolean? = null,
        @QueryMap params: HashMap<String, Any>
    ): Response<ResponseBody>


    /**
     * Retrofit sends the fixed v=5 query together with every entry of params.
     */
    @GET("now/content/home-page?v=5")
    suspend fun getHomePageContent(
        @Tag data: Boolean? = null,
        @QueryMap params: HashMap<String, Any>
    ): Response<ResponseBody>


}
