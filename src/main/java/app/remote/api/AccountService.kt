/*
 * Declares suspending account calls: getAccount wraps its result in a Retrofit Response, while
 * getFuelMemberPrice returns the parsed body directly.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse
import retrofit2.Response

interface AccountService {
    suspend fun getAccount(params: Map<String, Boolean>): Response<AccountResponse>

    suspend fun getFuelMemberPrice(params: HashMap<String, Any>): FuelMemberPriceResponse
}
