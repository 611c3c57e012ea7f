package app.remote.api

import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import ix.t_2

interface DealsFeedService {

    /**
     * Results are requested one page at a time by page number.
     */
    suspend fun getDealsFeed(page: Int): t_2<DealsFeedResponse?>
}
