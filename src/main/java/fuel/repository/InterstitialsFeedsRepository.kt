/*
 * Fetches the feeds for the fuel and car wash screens through FuelApi on the IO dispatcher,
 * converting each response body into a database model paired with that body.
 */
package fuel.repository

import com.ralsator.android.fuel.model.database.InterstitialsFeedsDBModel
import com.ralsator.android.fuel.model.responses.InterstitialsFeedsResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import fuel.FuelApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InterstitialsFeedsRepository(
    private val fuelServices: FuelApi
) {
    suspend fun getFuelScreenFeeds(): DataResult<InterstitialsFeedsDBModel, InterstitialsFeedsResponse> = withContext(Dispatchers.IO) {
        // Unlike the transaction repository, no nullable Response is checked here, so the returned
        // DataResult is never null; only the body inside it may be.
        val response = fuelServices.getFuelScreenFeeds().body()
        val model = InterstitialsFeedsDBModel.convert(response)
        DataResult(model, response)
    }

    suspend fun getCarWashScreenFeeds(): DataResult<InterstitialsFeedsDBModel, InterstitialsFeedsResponse> = withContext(Dispatchers.IO) {
        val response = fuelServices.getCarWashScreenFeeds().body()
        val model = InterstitialsFeedsDBModel.convert(response)
        DataResult(model, response)
    }

}
