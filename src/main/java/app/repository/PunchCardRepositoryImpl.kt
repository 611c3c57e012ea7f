/*
 * Serves punch card lists from two remote calls, one by store id and one filtered by location, and
 * keeps the results in a punch card list cache. The store call writes with savePunchCardList while
 * the nearby call writes with replacePunchCardList, and each writes only when the body status is
 * successful. The cache exposes two freshness checks and two readers, and callers choose among
 * them before fetching.
 */
package app.repository

import android.location.Location
import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import app.rewards.catalog.PunchCardListCache
import app.remote.api.PunchCardService
import java.util.HashMap

class PunchCardRepositoryImpl(
    private val localDataSource: PunchCardListCache,
    private val remoteDataSource: PunchCardService
) : PunchCardListRepository {

    override fun isCacheValid(): Boolean {
        return localDataSource.isFresh()
    }

    override fun isNearbyCacheValid(): Boolean {
        return localDataSource.isPunchCardFresh()
    }

    override fun getCachedPunchCardsForUser(): PunchCardListDBModel? {
        return localDataSource.getPunchCardCached()
    }

    override suspend fun fetchPunchCardList(storeId: String): DataResult<PunchCardListDBModel, PunchCardListResponse>? {
        val result = remoteDataSource.getPunchCards(storeId)

        // Returns null when the service gives no response; otherwise the model and body are
        // returned whatever the status.
        return result?.let {
            val dataModel = PunchCardListDBModel.convert(it.body())
            val apiResult = it.body()
            if (apiResult?.statusResponse?.isSuccessful == true) {
                localDataSource.savePunchCardList(dataModel)
            }
            DataResult(dataModel, it.body())
        }
    }

    override suspend fun fetchPunchCardListNearby(location: Location): DataResult<PunchCardListDBModel, PunchCardListResponse>? {
        val params: HashMap<String, Any> = HashMap()
        val lat: Double? = location?.latitude
        val long: Double? = location?.longitude

        // A zero latitude or longitude counts as no location, so both coordinates are dropped and
        // the service gets an empty map; for example, (0.0, 12.5) sends neither lat nor lon.
        if (lat != null && lat != 0.0 && long != null && long != 0.0) {
            params["lat"] = lat
            params["lon"] = long
        }

        val result = remoteDataSource.getPunchCardsFiltered(params)

        return result?.let {
            val dataModel = PunchCardListDBModel.convert(it.body())
            val apiResult = it.body()
            if (apiResult?.statusResponse?.isSuccessful == true) {
                localDataSource.replacePunchCardList(dataModel)
            }
            DataResult(dataModel, it.body())
        }
    }

    override fun hasCache(): Boolean {
        return localDataSource.hasCache()
    }

    override fun getCachedPunchCardList(): PunchCardListDBModel? {
        return localDataSource.getCached()
    }
}
