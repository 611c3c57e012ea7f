/*
 * Fetches the user's rewards, converts them to MyRewardsDBModel and writes them to the rewards
 * cache on success. The other methods read that cache back.
 */
package app.repository

import app.remote.api.MyRewardsService
import app.rewards.catalog.MyRewardsCache
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse

class MyRewardsRepositoryImpl(
    private val myRewardsRemoteDataSource: MyRewardsService,
    private val myRewardsLocalDataSource: MyRewardsCache
) {

    suspend fun getMyRewardsFromAPI(useSESDK: Boolean): DataResult<MyRewardsDBModel, MyRewardsResponse>?
    {
        // The service returns the parsed response rather than a wrapped one. A null result means
        // there is no data, and the method returns null.
        return myRewardsRemoteDataSource.getMyRewards( )?.let {
            val result = it

            val model = MyRewardsDBModel.convert( result)

            // statusResponse may be null. Comparing with true counts that as failure and skips the
            // cache write.
            if (result.statusResponse?.isSuccessful ==true) {
                myRewardsLocalDataSource.saveMyRewards(model)
            }

            DataResult(
                model = model,
                response = it
            )
        }
    }
    fun getMyRewardsFromCache(): MyRewardsDBModel? =
        myRewardsLocalDataSource.getCached()

    fun hasCache(): Boolean =
        myRewardsLocalDataSource.hasCache()

    fun isExpired(): Boolean =
        myRewardsLocalDataSource.isFresh()
}
