package app.repository

import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.SectionResponse

interface RecentlyBoughtRepository {

    /**
     * All three arguments are required strings. categoryIds is passed as one string, not as a
     * list.
     */
    suspend fun fetchRecentlyBought(storeId: String, userId: String, categoryIds: String):
            DataResult<RecentlyBoughtDBModel, SectionResponse>?

    fun getCachedRecentlyBought(): RecentlyBoughtDBModel?
}
