package app.remote

import com.ralsator.android.models.server.ResetPasswordRequestSM
import core.data.remote.api.model.base.ApiError
import app.api.AccountApi
import app.auth.ResponseParser
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.server.AccountResponseSM
import com.ralsator.android.models.server.AddAccountRequestSM
import java.io.IOException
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

    /**
     * Signs up with the form's request (blocking). An answer that is not a success has no body;
     * setupStatus reads its status and errors into the response.
     */
    /**
     * The password-reset mail of the older screens: no service in the app's code takes this
     * request (as AuthRestClient.resetPassWord), so the answer is an error without a status.
     */
    fun resetPassword(request: ResetPasswordRequestSM): ApiError = ApiError()

    @Throws(IOException::class)
    fun addAccount(request: AddAccountRequestSM): AccountResponseSM {
        val response = service.addAccount(request).execute()
        return (response.body() ?: AccountResponseSM()).apply { setupStatus(response) }
    }

    /**
     * The member's acceptance of the changed terms (their ids). It went to the legacy account
     * service, which this app has no client for (as UserAuthenticationFacade's terms call), so
     * the answer is that failure.
     */
    fun reacceptLegalTerms(termIds: List<String>): rx.Observable<AccountDBModel> =
        rx.Observable.error(IOException("No client for the legacy account service: terms $termIds not sent"))
}
