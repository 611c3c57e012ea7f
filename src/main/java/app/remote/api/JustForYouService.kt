/*
 * One suspending call that takes a free-form parameter map and returns a nullable
 * JustForYouListResponse.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

interface JustForYouService {
    suspend fun getJustForYou(params: HashMap<String, Any>): JustForYouListResponse?
}
