package app.repository

import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.SectionResponse

interface RecentlyBoughtRepository {

    /**
     * Each argument may be null and is then left out of the request.
     */
    suspend fun fetchRecentlyBought(storeId: String?, mode: String?, section: String?):
            DataResult<RecentlyBoughtDBModel, SectionResponse>?

    fun getCachedRecentlyBought(): RecentlyBoughtDBModel?
}
