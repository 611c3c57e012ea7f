/*
 * Declares Retrofit account endpoints: a suspend GET of accounts with boolean query flags and a
 * suspend GET of member prices as a raw body. It also declares a non-suspend POST that creates a
 * user and returns a Call, which the caller must execute or enqueue.
 */
package app.api

import com.ralsator.android.models.server.AccountResponseSM
import com.ralsator.android.models.server.AddAccountRequestSM
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import retrofit2.http.QueryMap
import okhttp3.ResponseBody
import retrofit2.http.GET

interface AccountApi {

    @GET("v5/accounts")
    suspend fun getAccounts(@QueryMap params : Map<String, Boolean>) : Response<AccountResponse>


    @GET("v5/accounts/member-prices")
    suspend fun getMemberPrices(@QueryMap params : HashMap<String,Any>) : Response<ResponseBody>

    @POST("v4/users/")
    fun addAccount(@Body request: AddAccountRequestSM): Call<AccountResponseSM>


}
