/*
 * One suspending call that fetches point streaks for a language, wrapped in a Retrofit Response.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import retrofit2.Response

interface PointStreaksService {
    suspend fun getPointStreaks(language: String): Response<PointStreaksResponse>
}
