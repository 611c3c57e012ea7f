/*
 * Implements PunchCardService through TobaccoApi: plain lookups send a header string, filtered
 * ones a body map, and each Response is returned unchanged.
 */
package app.remote.api

import app.api.TobaccoApi
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import retrofit2.Response

class PunchCardDataSource(
    private val service: TobaccoApi
) : PunchCardService {

    override suspend fun getPunchCards(header: String): Response<PunchCardListResponse> {
        return service.getPunchCards(header)
    }

    override suspend fun getPunchCardsFiltered(body: HashMap<String, Any>): Response<PunchCardListResponse> {
        return service.getPunchCardsFiltered(body)
    }
}
