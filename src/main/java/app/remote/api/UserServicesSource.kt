/*
 * Declares one suspending call that takes a request map and may return null.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.UserServicesResponse

interface UserServicesSource {
    suspend fun getUserServices(getUserServicesRequest: HashMap<String, Any>): UserServicesResponse?
}
