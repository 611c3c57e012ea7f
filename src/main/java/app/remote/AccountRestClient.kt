package app.remote

import app.api.AccountApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse

/**
 * Sends the map as request values and parses the body into FuelMemberPriceResponse through
 * ResponseParser.
 */
class AccountRestClient(private val service: AccountApi) : ResponseParser(), FuelMemberPriceApi {
    override suspend fun getFuelMemberPrices(map: HashMap<String, Any>): FuelMemberPriceResponse {
        service.getMemberPrices(map).apply {
            return parseResponse(FuelMemberPriceResponse::class.java, this, this?.body())
        }
    }
}
