package app.remote.api

import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import retrofit2.Response

interface FullAccountService {

    /**
     * Parameter values may be null; the wrapped response may also be null.
     */
    suspend fun getFullAccount(params: Map<String, String?>): Response<FullAccountResponse?>
}
