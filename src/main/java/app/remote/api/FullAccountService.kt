package app.remote.api

import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import ix.t_2

interface FullAccountService {

    /**
     * Parameter values may be null; the wrapped response may also be null.
     */
    suspend fun getFullAccount(params: Map<String, String?>): t_2<FullAccountResponse?>
}
