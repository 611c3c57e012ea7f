package app.remote.api

import app.api.FullAccountApi
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import ix.t_2

class FullAccountDataSource(
    private val services: FullAccountApi
) : FullAccountService {

    /**
     * String-valued params go through unchanged; the t_2 result is returned as received.
     */
    override suspend fun getFullAccount(param: Map<String, String>):
            t_2<FullAccountResponse> {
        return services.getFullAccount(
            param
        )
    }
}
