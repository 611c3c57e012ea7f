/*
 * Fetches the just-for-you list from JustForYouService. It caches the list in JustForYouCache only
 * when the HTTP answer is successful, and the other methods read that cache.
 */
package app.repository

import android.location.Location
import app.remote.api.JustForYouService
import app.rewards.catalog.JustForYouCache
import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

class JustForYouRepositoryImpl(
    private val localDataSource: JustForYouCache,
    private val remoteDataSource: JustForYouService
) : JustForYouRepository {

    override fun getCachedJustForYou(): JustForYouDBModel? {
        return localDataSource.getCached()
    }

    override suspend fun fetchJustForYou(
        location: Location?,
        storeId: String?,
        filter: String?
    ): DataResult<JustForYouDBModel, JustForYouListResponse>? {
        val body: HashMap<String, Any> = HashMap()
        // Coordinates are sent only as a pair and only when both are nonzero. A location at lat
        // 0.0, lon 10.0 sends neither, and neither does a null location.
        location?.latitude?.takeIf { it != 0.0 }?.let { lat ->
            location?.longitude?.takeIf { it != 0.0 }?.let { lon ->
                body["lat"] = lat
                body["lon"] = lon
            }
        }

        storeId?.let { body["store_id"] = it }
        filter?.let { body["filter"] = it }

        val response = remoteDataSource.getJustForYou(body)
        // A null response gives null. A failed answer is still converted and returned, but it is
        // not cached.
        return response?.let {
            val dbModel = JustForYouDBModel.convert(response = it)
            if (it.isSuccessful) {
                localDataSource.saveJustForYou(dbModel)
            }
            DataResult(dbModel, it)
        }
    }

    /**
     * Tells whether anything is cached, fresh or not; hasLocalData asks about freshness instead.
     */
    fun isCacheAvailable(): Boolean {
        return localDataSource.hasCache()
    }

    fun hasLocalData(): Boolean {
        return localDataSource.isFresh()
    }
}
