/*
 * Serves home-screen data from two remote clients and one local store. The home page fetch
 * converts a non-null response, saves it to the store cache and returns it paired with the raw
 * response. getLocalHomePage reads that store back without going to the network. System alerts
 * pass straight through with no conversion or caching.
 */
package app.repository3

import app.repository2.HomePageRestClient
import app.repository2.StoreCacheStore
import app.repository2.SystemAlertRestClient
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.SystemAlertResponse
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageResponse

class HomeScreenRepository(
    private var storeRemoteDataSource : HomePageRestClient,
    var storeLocalDataSource : StoreCacheStore,
    private var systemAlertRemoteDataSource: SystemAlertRestClient,
){

    suspend fun getHomePageDataLazy(
        storeId: String,
        categoryId: String,
        includeProfileImage: String,
        productCategoryCode: String?
    ): DataResult<HomePageDBModel, HomePageResponse>? {
        // All four arguments are forwarded unchanged and in this order; productCategoryCode may be
        // null.
        val storeResponse = storeRemoteDataSource.fetchHomePage(storeId,categoryId,includeProfileImage,productCategoryCode)
        var result:DataResult<HomePageDBModel, HomePageResponse>? = null
        if(storeResponse!=null){
            val dbModel = HomePageDBModel.convert(storeResponse)
            storeLocalDataSource.saveHomePage(dbModel)
            result = DataResult(dbModel,storeResponse)
        }
        return result
    }

    fun getLocalHomePage(): HomePageDBModel? {
        return storeLocalDataSource.getHomePage()
    }
    suspend fun getSystemAlert(apiVersion: String?, xSCChannelType: String?): SystemAlertResponse? {
        // The two boolean arguments are fixed here as false and true, so callers control only the
        // API version and the channel type.
        return systemAlertRemoteDataSource.fetchSystemAlert( apiVersion, false,  true,xSCChannelType)

    }
}
