package app.remote.api

import app.api.TobaccoApi
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import ix.t_2

class PunchCardDataSource(
    private val service: TobaccoApi
) : PunchCardService {

    /**
     * Unfiltered list, selected only by the header string.
     */
    override suspend fun getPunchCards(header: String): t_2<PunchCardListResponse> {
        return service.getPunchCards(header)
    }

    /**
     * Filter criteria travel in body; both calls share one TobaccoApi.
     */
    override suspend fun getPunchCardsFiltered(body: HashMap<String, Any>): t_2<PunchCardListResponse> {
        return service.getPunchCardsFiltered(body)
    }
}
