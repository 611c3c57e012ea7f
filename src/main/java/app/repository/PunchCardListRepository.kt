/*
 * Declares punch-card list fetches by user id and by an Android Location, each returning a
 * nullable DataResult. Beside them sit two synchronous cached reads, a presence check and separate
 * validity checks for the main and nearby data.
 */
package app.repository

import android.location.Location
import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse

interface PunchCardListRepository {

    suspend fun fetchPunchCardList(userId: String):
            DataResult<PunchCardListDBModel, PunchCardListResponse>?

    suspend fun fetchPunchCardListNearby(location: Location):
            DataResult<PunchCardListDBModel, PunchCardListResponse>?

    fun getCachedPunchCardList(): PunchCardListDBModel?

    fun getCachedPunchCardsForUser(): PunchCardListDBModel?

    fun hasCache(): Boolean

    fun isCacheValid(): Boolean

    fun isNearbyCacheValid(): Boolean
}
