/*
 * Declares suspending punch card list calls, one filtered by a free-form parameter map and one by
 * language, both returning Retrofit Responses.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import retrofit2.Response

interface PunchCardService {
    suspend fun getPunchCardsFiltered(
        params: HashMap<String, Any>
    ): Response<PunchCardListResponse>

    suspend fun getPunchCards(language: String): Response<PunchCardListResponse>
}
