package app.remote.api

import app.api.UserServicesApi
import com.ralsator.android.sedatalayer.models.response.UserServicesResponse

class UserServicesRemoteDataSource(
    private val userServicesService: UserServicesApi
) : UserServicesSource {

    override suspend fun getUserServices(params: HashMap<String, Any>): UserServicesResponse? {
        // A response without a body is returned as null.
        return userServicesService.getUserServices(params).body()
    }

}
