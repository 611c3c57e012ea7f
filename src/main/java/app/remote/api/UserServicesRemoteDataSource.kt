package app.remote.api

import app.api.UserServicesApi
import com.ralsator.android.sedatalayer.models.response.UserServicesResponse

class UserServicesRemoteDataSource(
    private val userServicesService: UserServicesApi
) : UserServicesSource {

    override suspend fun getUserServices(params: HashMap<String, Any>): UserServicesResponse? {
        // A null API response is returned as null without calling a().
        return userServicesService.getUserServices(params)?.a()
    }

}
