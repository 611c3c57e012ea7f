package app.repository

import remote.MyRewardsRemoteDataSource
import local.MyRewardsLocalDataSource
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse

class MyRewardsRepositoryImpl(
    private val myRewardsRemoteDataSource: MyRewardsRemoteDataSource,
    private val myRewardsLocalDataSource: MyRewardsLocalDataSource
) {

    suspend fun getMyRewardsFromAPI(useSESDK: Boolean): DataResult<MyRewardsDBModel, MyRewardsResponse>?
    {
        // The remote source returns the response itself, so no body() unwrap is needed here.
        return myRewardsRemoteDataSource.getMyRewards( )?.let {
            val result = it

            val model = MyRewardsDBModel.convert( result)

            // Only a successful status replaces the cached rewards; the model is returned either
            // way.
            if (result.statusResponse?.isSuccessful() ==true) {
                myRewardsLocalDataSource.saveMyRewards(model)
            }

            DataResult(
                data = model,
                apiResult = it
            )
        }
    }
    fun getMyRewardsFromCache(): MyRewardsDBModel =
        myRewardsLocalDataSource.getCached()

    fun hasCache(): Boolean =
        myRewardsLocalDataSource.hasCache()

    fun isExpired(): Boolean =
        myRewardsLocalDataSource.isFresh()
}
