/*
 * Fetches one section from the delivery sections service, chosen by optional store, mode and
 * section values, and converts the whole response into a recently bought model. The model is
 * cached only for a successful response, and getCachedRecentlyBought reads the cache without a
 * network call.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.SectionResponse
import app.rewards.catalog.RecentlyBoughtCache
import app.remote.api.DeliverySectionsService
import java.util.HashMap

class RecentlyBoughtRepositoryImpl(
    private val localDataSource: RecentlyBoughtCache,
    private val remoteDataSource: DeliverySectionsService
) : RecentlyBoughtRepository {

    override suspend fun fetchRecentlyBought(
        storeId: String?,
        mode: String?,
        section: String?
    ): DataResult<RecentlyBoughtDBModel, SectionResponse>? {

        // Only non-null arguments become query keys; the key here is the singular "section",
        // unlike the "sections" key in the delivery deals query.
        val params: HashMap<String, Any> = HashMap()

        storeId?.let {
            params["store_id"] = it
        }
        mode?.let {
            params["mode"] = it
        }
        section?.let {
            params["section"] = it
        }

        val result = remoteDataSource.getSection(params)

        return result?.let {
            val dataModel = RecentlyBoughtDBModel.convert(it)
            if (it.isSuccessful) {
                localDataSource.saveRecentlyBought(dataModel)
            }
            DataResult(dataModel, it)
        }
    }

    override fun getCachedRecentlyBought(): RecentlyBoughtDBModel? {
        return localDataSource.getCached()
    }
}
