/*
 * Declares the suspend call that fetches the just-for-you list from a request map.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

interface JustForYouApi {
    suspend fun getJustForYouList(request: HashMap<String, Any>): JustForYouListResponse
}
