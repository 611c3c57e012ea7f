/*
 * One suspending catalog call with an optional limit and current coordinates; all three arguments
 * and the result are nullable.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse

interface RewardsCatalogNewService {

    suspend fun getRewardsCatalogNew(
        _limit: Int?,
        currLat: Double?,
        currLng: Double?
    ): RewardsCatalogNewResponse?

}
