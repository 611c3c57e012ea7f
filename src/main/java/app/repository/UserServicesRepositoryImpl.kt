/*
 * Requests user services data with optional location, beacon, sync and caller parameters. It
 * reports the response's in-store flag and closest store id to a store analytics manager, then
 * converts and caches the result. Cache reads and the freshness check go straight to the local
 * cache.
 */
package app.repository

import android.content.Context
import android.location.Location
import app.analytics.StoreAnalyticsManager
import app.di2.DataModule
import app.remote.api.UserServicesSource
import app.rewards.catalog.UserServicesCache
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.UserServicesResponse
import dagger.hilt.android.EntryPointAccessors

class UserServicesRepositoryImpl(
    userServicesRemoteDataSource: UserServicesSource,
    userServicesLocalDataSource: UserServicesCache,
    context: Context
) : UserServicesRepository {

    private val remoteDataSource: UserServicesSource = userServicesRemoteDataSource
    private val localDataSource: UserServicesCache = userServicesLocalDataSource
    /**
     * Resolved from the context through DataModule.StoreAnalyticsManagerProvider. It receives store properties on
     * every non-null user-services response.
     */
    private var analyticsTracker: StoreAnalyticsManager =
        EntryPointAccessors.fromApplication(context, DataModule.StoreAnalyticsManagerProvider::class.java).storeAnalyticsManager()

    override fun isCacheValid(): Boolean {
        return localDataSource.isFresh()
    }

    /**
     * Each non-null argument adds at most one kind of entry, so with all four arguments null the
     * request map is empty.
     */
    override suspend fun getUserServicesDataFromAPI(
        location: Location?,
        beaconId: String?,
        sync: Boolean?,
        caller: String?
    ): DataResult<UserServicesDBModel, UserServicesResponse>? {
        val params: HashMap<String, Any> = HashMap()
        // A null location gives null for both values, so no coordinates are sent. A location at
        // latitude 0.0 and longitude 12.5 is also left out because of the zero check below.
        val lat = location?.let { it.latitude }
        val lon = location?.let { it.longitude }

        // Coordinates are only sent when both are known and non-zero
        if (lat != null && lat != 0.0 && lon != null && lon != 0.0) {
            params["lat"] = lat
            params["lon"] = lon
        }

        if (sync != null) {
            params["sync"] = sync
        }

        if (beaconId != null) {
            params["beacon_id"] = beaconId
        }

        if (caller != null) {
            params["caller"] = caller
        }

        // A null response returns null without touching analytics or the cache.
        return remoteDataSource.getUserServices(params)?.let {
            val inStore = it.inStore
            val closestStoreId =
                if (it.closestStore != null) it.closestStore!!.id else null

            // Analytics are updated before conversion for every non-null response; closestStoreId
            // is null when the response has no closest store.
            analyticsTracker.setStoreProperties(inStore, closestStoreId)

            val userServices = UserServicesDBModel.convert(it)
            // The converted model is saved without any success check, unlike in the catalog and
            // tobacco hub repositories, so every non-null response reaches saveUserServices.
            localDataSource.saveUserServices(userServices)
            DataResult(userServices, it)
        }
    }

    override fun getCachedUserServices(): UserServicesDBModel? {
        return localDataSource.getCached()
    }

    override fun hasCache(): Boolean {
        return localDataSource.hasCache()
    }
}
