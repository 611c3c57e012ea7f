/*
 * Implements AccountService by forwarding each call to one of two APIs: account lookups go to
 * AccountApi, member fuel prices to FuelMemberPriceApi, with arguments passed unchanged.
 */
package app.remote.api

import app.api.AccountApi
import app.remote.FuelMemberPriceApi
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse
import retrofit2.Response

class AccountDataSource(
    private val accountServices: AccountApi,
    private val restClient: FuelMemberPriceApi
) : AccountService {

    /**
     * The Response result is returned as received.
     */
    override suspend fun getAccount(header: Map<String, Boolean>): Response<AccountResponse> {
        return accountServices.getAccounts(header)
    }

    /**
     * Unlike getAccount, this returns the response type directly, not a Response wrapper.
     */
    override suspend fun getFuelMemberPrice(body: HashMap<String, Any>): FuelMemberPriceResponse {
        return restClient.getFuelMemberPrices(body)
    }
}
