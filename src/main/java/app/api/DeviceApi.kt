/*
 * Declares suspend Retrofit calls that read, partly update and delete one device of the current
 * user, chosen by uuid in the path. Each call returns the raw response body.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Path
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH

interface DeviceApi {

    @GET("v4/users/me/devices/{uuid}/")
    suspend fun getDevice(@Path("uuid") uuid : String) : Response<ResponseBody>

    @PATCH("v4/users/me/devices/{uuid}/")
    suspend fun updateDevice(@Body body : HashMap<String, Any>, @Path("uuid") uuid : String) : Response<ResponseBody>


    @DELETE("v4/users/me/devices/{uuid}")
    suspend fun deleteDevice(@Path("uuid") uuid : String) : Response<ResponseBody>
}
