package app.api

import com.ralsator.android.sedatalayer.models.response.UserServicesResponse
import ix.t_2
import kx.u_2

interface UserServicesApi {
    /**
     * Like AppConfigApi, the path has a leading slash, and every parameter comes from the caller's
     * map.
     */
    @kx.f_2("/v4/users/services")
    suspend fun getUserServices(
        @u_2 params: HashMap<String, Any>
    ): t_2<UserServicesResponse>
}
