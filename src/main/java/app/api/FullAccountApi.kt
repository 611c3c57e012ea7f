package app.api

import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import ix.t_2
import kx.u_2

interface FullAccountApi {

    /**
     * This uses the same v5/accounts path as AccountApi.getAccounts, but takes String params and
     * returns the full response.
     */
    @kx.f_2("v5/accounts")
    suspend fun getFullAccount(@u_2 params : Map<String, String>) : t_2<FullAccountResponse>
}
