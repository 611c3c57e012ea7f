package app.remote.api

import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import ix.t_2

interface PunchCardService {
    suspend fun getPunchCardsFiltered(
        params: HashMap<String, Any>
    ): t_2<PunchCardListResponse?>

    /**
     * The unfiltered fetch needs only a language; filtering uses the parameter map instead.
     */
    suspend fun getPunchCards(language: String): t_2<PunchCardListResponse?>
}
