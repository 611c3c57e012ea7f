package app.remote.api

import app.api.FullAccountApi
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import retrofit2.Response

class FullAccountDataSource(
    private val services: FullAccountApi
) : FullAccountService {

    /**
     * String-valued params go through unchanged; the Response result is returned as received.
     */
    override suspend fun getFullAccount(param: Map<String, String>):
            Response<FullAccountResponse> {
        return services.getFullAccount(
            param
        )
    }
}
