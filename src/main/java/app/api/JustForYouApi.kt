/*
 * Declares one suspend Retrofit GET for just-for-you rewards, sending params as query parameters
 * and attaching the optional Boolean only as a local request tag.
 */
package app.api

import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import okhttp3.ResponseBody
import retrofit2.http.GET

interface JustForYouApi {
    @GET("v4/rewards/jfy/")
    suspend fun getJustForYou(

        @Tag data: Boolean?=null,

        @QueryMap params:HashMap<String,Any>


    ): Response<ResponseBody>
}
