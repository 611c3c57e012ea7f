package app.api

import com.ralsator.android.sedatalayer.models.response.AccountResponse
import ix.t_2
import kx.u_2
import okhttp3.ResponseBody

interface AccountApi {

    @kx.f_2("v5/accounts")
    suspend fun getAccounts(@u_2 params : Map<String, Boolean>) : t_2<AccountResponse>


    /**
     * This call returns a raw body, so callers parse the member-prices payload themselves.
     */
    @kx.f_2("v5/accounts/member-prices")
    suspend fun getMemberPrices(@u_2 params : HashMap<String,Any>) : t_2<ResponseBody>


}
