package app.remote.api

import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import retrofit2.Response

interface FullAccountService {

    /**
     * String-valued params; the Response is returned as received.
     */
    suspend fun getFullAccount(params: Map<String, String>): Response<FullAccountResponse>
}
