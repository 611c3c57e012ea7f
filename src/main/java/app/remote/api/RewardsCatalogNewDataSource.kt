/*
 * Implements RewardsCatalogNewService by fetching catalog items and unwrapping the body.
 */
package app.remote.api

import app.api.RewardsCatalogItemsApi
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse

class RewardsCatalogNewDataSource (
    private val rewardsCatalogNewService: RewardsCatalogItemsApi
    ): RewardsCatalogNewService {

    override suspend fun getRewardsCatalogNew(
        catalogId: Int?,
        latitude: Double?,
        longitude: Double?
    ): RewardsCatalogNewResponse? {
        // Any argument may be null and is passed on as is; the result is null when the API returns
        // null or the Response has no body.
        return rewardsCatalogNewService.getRewardsCatalogItems(catalogId, latitude, longitude)?.body()
    }
}
